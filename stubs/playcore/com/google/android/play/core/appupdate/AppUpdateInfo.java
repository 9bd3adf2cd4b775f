// Stand-in for Play Core's AppUpdateInfo (com.google.android.play:app-update).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final String packageName;
    private final int availability;

    AppUpdateInfo(String packageName, int availability) {
        this.packageName = packageName;
        this.availability = availability;
    }

    public String packageName() { return packageName; }

    public int updateAvailability() { return availability; }

    /**
     * Fixed false here; the library says true when that update type can start.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) { return false; }
}
