package com.evdevo.model;

import java.util.List;

/**
 * Reply to a profile update. data is null when the update was accepted; otherwise it lists one
 * error per rejected field.
 */
public class Register extends ApiError {
    private List<FieldError> data;

    public List<FieldError> getData() {
        return data;
    }

    public static class FieldError {
        private String field;
        private String description;

        public String getField() {
            return field;
        }

        public String getDescription() {
            return description;
        }
    }
}
