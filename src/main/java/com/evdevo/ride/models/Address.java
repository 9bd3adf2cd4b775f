package com.evdevo.ride.models;

/**
 * The address the driver is heading to now: the pickup, the next waypoint or the finish, with the
 * passenger's comment.
 */
public class Address {
    private String title;
    private boolean start;
    private boolean allWaypointsPassed;
    private double latitude;
    private double longitude;
    private String comment;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    public boolean isAllWaypointsPassed() {
        return allWaypointsPassed;
    }

    public void setAllWaypointsPassed(boolean allWaypointsPassed) {
        this.allWaypointsPassed = allWaypointsPassed;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /** The comment is shown only when the passenger left one. */
    public boolean isShowComment() {
        return comment != null && !comment.isEmpty();
    }
}
