// Stand-in for Google Play services' places.ui.PlacePicker (play-services-places): no place picker
// service here; getPlace reads the place from the result intent's extras "name", "latitude" and
// "longitude" (null when they are missing).
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

public class PlacePicker {
    public static final String EXTRA_NAME = "name", EXTRA_LATITUDE = "latitude", EXTRA_LONGITUDE = "longitude";

    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) return null;
        CharSequence name = intent.getCharSequenceExtra(EXTRA_NAME);
        LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
        return new Place() {
            @Override public CharSequence getName() { return name != null ? name : ""; }
            @Override public LatLng getLatLng() { return latLng; }
            @Override public List<Integer> getPlaceTypes() { return Collections.emptyList(); }
        };
    }
}
