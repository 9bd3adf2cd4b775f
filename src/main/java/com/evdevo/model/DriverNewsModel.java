package com.evdevo.model;

import java.util.List;

/**
 * Reply of the news endpoint: the news items under "data".
 */
public class DriverNewsModel extends ApiError {
    private List<DriverNewsEntity> data;

    public List<DriverNewsEntity> getData() {
        return data;
    }
}
