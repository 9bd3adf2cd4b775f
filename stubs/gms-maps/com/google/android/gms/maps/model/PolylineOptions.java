// Stand-in for Google Maps' PolylineOptions (play-services-maps): what a new polyline looks like.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the real PolylineOptions, this class has no pattern, cap, joint type or geodesic
 * settings.
 */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f, zIndex;
    int color = 0xff000000;
    boolean clickable, visible = true;

    public PolylineOptions add(LatLng... p) { points.addAll(Arrays.asList(p)); return this; }
    public PolylineOptions addAll(Iterable<LatLng> p) { for (LatLng l : p) points.add(l); return this; }
    public PolylineOptions width(float w) { width = w; return this; }
    public PolylineOptions color(int c) { color = c; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions clickable(boolean c) { clickable = c; return this; }
    public PolylineOptions visible(boolean v) { visible = v; return this; }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public float getZIndex() { return zIndex; }
    public boolean isClickable() { return clickable; }
}
