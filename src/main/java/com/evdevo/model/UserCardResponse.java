package com.evdevo.model;

import java.util.List;

/**
 * Reply of the user cards endpoint.
 */
public class UserCardResponse extends ApiError {
    private List<UserCard> data;

    public List<UserCard> getData() {
        return data;
    }
}
