package com.evdevo.model;

/**
 * Reply that carries the driver's profile (driver/me, set-radius, register).
 */
public class RegisterAndLoginModel extends ApiError {
    private ProfileEntity profile;

    public ProfileEntity getProfile() {
        return profile;
    }
}
