package com.evdevo.model.configuration;

/**
 * Holds two startup flags, both false after construction. isConfigurationReady turns true only
 * after both setVersionChecked(true) and setPermissionChecked(true) have been called, in either
 * order, and turns false again if either flag is reset.
 */
public class ApplicationConfiguration {
    private boolean versionChecked;
    private boolean permissionChecked;

    public ApplicationConfiguration() {
    }

    public boolean isConfigurationReady() {
        return isVersionChecked() && isPermissionChecked();
    }

    public boolean isVersionChecked() {
        return versionChecked;
    }

    public boolean isPermissionChecked() {
        return permissionChecked;
    }

    public void setVersionChecked(boolean versionChecked) {
        this.versionChecked = versionChecked;
    }

    public void setPermissionChecked(boolean permissionChecked) {
        this.permissionChecked = permissionChecked;
    }
}
