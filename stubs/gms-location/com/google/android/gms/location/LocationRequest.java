// Stand-in for Google Play services' LocationRequest (play-services-location): how often and how
// precisely locations are wanted.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private long interval = 3600000L, fastestInterval = 600000L;
    private float smallestDisplacement;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest() { }

    public static LocationRequest create() { return new LocationRequest(); }

    /**
     * These setters accept any value here; Play services throws IllegalArgumentException for a
     * negative interval or displacement, or an unknown priority.
     */
    public LocationRequest setInterval(long millis) { interval = millis; return this; }
    public long getInterval() { return interval; }
    public LocationRequest setFastestInterval(long millis) { fastestInterval = millis; return this; }
    public long getFastestInterval() { return fastestInterval; }
    public LocationRequest setSmallestDisplacement(float meters) { smallestDisplacement = meters; return this; }
    public float getSmallestDisplacement() { return smallestDisplacement; }
    public LocationRequest setPriority(int p) { priority = p; return this; }
    public int getPriority() { return priority; }
}
