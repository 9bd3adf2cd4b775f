package com.evdevo.model;

/**
 * The fields every backend reply carries: the error flag, a description and an optional code. Most
 * response models extend it, and a failed call is reported through one of these.
 */
public class ApiError {
    private boolean error;
    private String description;
    private Integer code;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }
}
