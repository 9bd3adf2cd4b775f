package com.evdevo.model;

import java.util.List;

/**
 * The photos the driver has uploaded: each one's purpose (a RequiredPhoto key) and its URL.
 */
public class DriverImagesModel extends ApiError {
    private List<DriverImage> data;

    public List<DriverImage> getData() {
        return data;
    }

    public static class DriverImage {
        private String purpose;
        private String image;

        public String getPurpose() {
            return purpose;
        }

        public String getImage() {
            return image;
        }
    }
}
