/*
 * Holds a route's points, length in metres and duration in seconds, and saves and restores them
 * through a Parcel. writeToParcel writes the points, then distance, then duration, and the Parcel
 * constructor reads them back in that same order.
 */
package com.evdevo.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * One route to draw: its points, length in metres and duration in seconds. Parcelable so that a
 * screen can keep its routes across recreation.
 */
public class Route implements Parcelable {
    /**
     * Final and owned by the route: addPoints appends to it, and getPoints hands out the live
     * list, so a caller changing the returned list changes the route.
     */
    private final List<LatLng> points = new ArrayList<>();
    private int distanceValue;
    private int durationValue;

    public Route() {
    }

    protected Route(Parcel in) {
        // The read order must match writeToParcel field by field; changing one without the other
        // makes the parcel be misread.
        in.readTypedList(points, LatLng.CREATOR);
        distanceValue = in.readInt();
        durationValue = in.readInt();
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    public void addPoints(List<LatLng> points) {
        // A null list is ignored, and points accumulate across calls: adding 3 and then 2 points
        // leaves 5.
        if (points != null) {
            this.points.addAll(points);
        }
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getDistanceValue() {
        return distanceValue;
    }

    public void setDistanceValue(int distanceValue) {
        this.distanceValue = distanceValue;
    }

    public int getDurationValue() {
        return durationValue;
    }

    public void setDurationValue(int durationValue) {
        this.durationValue = durationValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(points);
        dest.writeInt(distanceValue);
        dest.writeInt(durationValue);
    }
}
