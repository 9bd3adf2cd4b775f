// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): the camera moves the app
// makes; bounds are fitted with the Web Mercator projection of the stand-in map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(map -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> new CameraPosition(latLng, zoom, map.camera.tilt, map.camera.bearing));
    }

    /**
     * Before the view is laid out, GoogleMap.width and height fall back to the screen size here;
     * Google Maps throws IllegalStateException for this overload until layout.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> fit(bounds, map.width() - map.padding[0] - map.padding[2],
                map.height() - map.padding[1] - map.padding[3], padding, map.density()));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> fit(bounds, width, height, padding, map.density()));
    }

    private static CameraPosition fit(LatLngBounds b, int width, int height, int padding, float density) {
        double dx = Projection.mx(b.northeast.longitude) - Projection.mx(b.southwest.longitude);
        if (dx < 0) dx += 1;
        double dy = Projection.my(b.southwest.latitude) - Projection.my(b.northeast.latitude);
        double w = Math.max(1, width - 2 * padding), h = Math.max(1, height - 2 * padding), tile = 256 * density;
        double zx = dx <= 0 ? GoogleMap.MAX_ZOOM : Math.log(w / (tile * dx)) / Math.log(2);
        double zy = dy <= 0 ? GoogleMap.MAX_ZOOM : Math.log(h / (tile * dy)) / Math.log(2);
        double cx = Projection.mx(b.southwest.longitude) + dx / 2, cy = Projection.my(b.northeast.latitude) + dy / 2;
        return new CameraPosition(Projection.latLng(cx, cy), (float) Math.min(zx, zy), 0, 0);
    }
}
