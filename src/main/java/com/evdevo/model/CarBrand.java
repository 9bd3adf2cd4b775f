package com.evdevo.model;

import java.util.List;

/**
 * A car brand, and the reply of the brands endpoint, which lists them under "data".
 */
public class CarBrand extends ApiError {
    private Integer id;
    private String brand;
    private List<CarBrand> data;

    public Integer getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public List<CarBrand> getData() {
        return data;
    }
}
