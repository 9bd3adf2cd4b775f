// Stand-in for Google Maps' Projection (play-services-maps): Web Mercator between LatLng and
// screen pixels for the camera, size and padding the map had when it was asked for.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final double world, cx, cy, cos, sin;

    Projection(CameraPosition camera, int width, int height, int[] padding, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        world = 256 * density * Math.pow(2, camera.zoom);
        cx = padding[0] + (width - padding[0] - padding[2]) / 2.0;
        cy = padding[1] + (height - padding[1] - padding[3]) / 2.0;
        cos = Math.cos(Math.toRadians(camera.bearing));
        sin = Math.sin(Math.toRadians(camera.bearing));
    }

    /** Longitude to a world fraction in [0, 1). */
    static double mx(double lng) { return (lng + 180) / 360; }

    /** Latitude to a world fraction, 0 at the north edge. */
    static double my(double lat) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng latLng(double mx, double my) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }

    public Point toScreenLocation(LatLng p) {
        double dx = mx(p.longitude) - mx(camera.target.longitude);
        dx = (dx - Math.rint(dx)) * world;
        double dy = (my(p.latitude) - my(camera.target.latitude)) * world;
        // The map is turned so that the camera's bearing points up.
        return new Point((int) Math.round(cx + dx * cos + dy * sin), (int) Math.round(cy - dx * sin + dy * cos));
    }

    public LatLng fromScreenLocation(Point s) {
        double x = s.x - cx, y = s.y - cy;
        double dx = x * cos - y * sin, dy = x * sin + y * cos;
        return latLng(mx(camera.target.longitude) + dx / world, my(camera.target.latitude) + dy / world);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nl = fromScreenLocation(new Point(0, height)), nr = fromScreenLocation(new Point(width, height));
        LatLng fl = fromScreenLocation(new Point(0, 0)), fr = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(nl, nr, fl, fr, new LatLngBounds.Builder().include(nl).include(nr).include(fl).include(fr).build());
    }
}
