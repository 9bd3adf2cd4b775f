package com.evdevo.model;

/**
 * Reply of the link service: the created invitation link.
 */
public class BranchResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
