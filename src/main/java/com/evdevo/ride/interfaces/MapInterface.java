package com.evdevo.ride.interfaces;

import com.google.android.gms.maps.GoogleMap;

/**
 * Hears how building the in-app navigation route ended, and may style the navigation map. Each
 * user overrides only what it needs.
 */
public interface MapInterface {
    default void routeBuildSuccess() {
    }

    default void routeBuildError() {
    }

    default void onMapReady(GoogleMap googleMap) {
    }
}
