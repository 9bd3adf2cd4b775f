// Stand-in for Google Play services' places.Place (play-services-places): a picked place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface Place {
    CharSequence getName();

    LatLng getLatLng();

    List<Integer> getPlaceTypes();
}
