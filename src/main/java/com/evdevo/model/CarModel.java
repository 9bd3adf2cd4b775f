package com.evdevo.model;

import java.util.List;

/**
 * A car model, and the reply of the models endpoint, which lists one brand's models under "data".
 */
public class CarModel extends ApiError {
    private String name;
    private List<CarModel> data;

    public String getName() {
        return name;
    }

    public List<CarModel> getData() {
        return data;
    }
}
