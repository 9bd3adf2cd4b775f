package com.evdevo.model;

import java.util.List;

/**
 * The photos a driver must upload: a key (sent as the photo's purpose) and a title each.
 */
public class RequiredPhotoModel extends ApiError {
    private List<RequiredPhoto> requiredPhotos;

    public List<RequiredPhoto> getRequiredPhotos() {
        return requiredPhotos;
    }

    public static class RequiredPhoto {
        private String key;
        private String text;

        public String getKey() {
            return key;
        }

        public String getText() {
            return text;
        }
    }
}
