// Stand-in for Google Maps' GoogleMap (play-services-maps). No map tiles are rendered here: the map
// keeps the markers, polylines, polygons, style, padding, camera and UI settings that the app sets,
// calls the camera and click listeners, and its MapView draws the shapes on a plain background.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1, REASON_API_ANIMATION = 2, REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    static final float MIN_ZOOM = 2f, MAX_ZOOM = 21f;

    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final int[] padding = new int[4];
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    MapStyleOptions style;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private CancelableCallback pending;
    private boolean animating;
    private final Runnable finish = this::finishAnimation;

    GoogleMap(MapView view) { this.view = view; }

    public Marker addMarker(MarkerOptions options) { Marker m = new Marker(options, this::changed); markers.add(m); changed(); return m; }
    public Polyline addPolyline(PolylineOptions options) { Polyline p = new Polyline(options, this::changed); polylines.add(p); changed(); return p; }
    public Polygon addPolygon(PolygonOptions options) { Polygon p = new Polygon(options, this::changed); polygons.add(p); changed(); return p; }

    public void clear() { markers.clear(); polylines.clear(); polygons.clear(); changed(); }

    public CameraPosition getCameraPosition() { return camera; }
    public Projection getProjection() { return new Projection(camera, width(), height(), padding.clone(), density()); }
    public UiSettings getUiSettings() { return uiSettings; }
    /**
     * Always reports success here, while Google Maps returns false when the style JSON has
     * problems.
     */
    public boolean setMapStyle(MapStyleOptions style) { this.style = style; changed(); return true; }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
        changed();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener l) { idleListener = l; }
    public void setOnCameraMoveListener(OnCameraMoveListener l) { moveListener = l; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) { moveStartedListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnPolylineClickListener(OnPolylineClickListener l) { polylineClickListener = l; }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        move(update.step.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        main.post(this::idle);
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 300, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, 300, callback); }

    /** The camera takes its new place at once; the callback and the idle listener follow after durationMs. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        cancelAnimation();
        // Google Maps calls onCameraMove on each frame of an animation; here it fires once, as the
        // camera jumps.
        move(update.step.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        pending = callback;
        animating = true;
        // A zero or negative duration is clamped to 0 here; Google Maps throws
        // IllegalArgumentException unless durationMs is strictly positive.
        main.postDelayed(finish, Math.max(0, durationMs));
    }

    public void stopAnimation() { cancelAnimation(); }

    private void finishAnimation() {
        animating = false;
        CancelableCallback cb = pending;
        pending = null;
        if (cb != null) cb.onFinish();
        idle();
    }

    private void cancelAnimation() {
        if (!animating) return;
        animating = false;
        main.removeCallbacks(finish);
        CancelableCallback cb = pending;
        pending = null;
        if (cb != null) cb.onCancel();
    }

    void move(CameraPosition p, int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
        camera = new CameraPosition(p.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, p.zoom)), p.tilt, p.bearing);
        if (moveListener != null) moveListener.onCameraMove();
        view.postInvalidate();
    }

    void idle() { if (idleListener != null) idleListener.onCameraIdle(); }

    /** A drag on the map view by (dx, dy) pixels. */
    void pan(float dx, float dy) {
        if (!uiSettings.isScrollGesturesEnabled()) return;
        cancelAnimation();
        Projection p = getProjection();
        android.graphics.Point c = p.toScreenLocation(camera.target);
        LatLng target = p.fromScreenLocation(new android.graphics.Point(Math.round(c.x + dx), Math.round(c.y + dy)));
        move(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing), OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** A tap on the map view: the top marker under it, else a clickable polyline near it. */
    void click(float x, float y) {
        Projection p = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (m.isVisible() && m.bounds(p, density()).contains(x, y)) {
                // The listener's result is ignored here, so returning false gives no default
                // behavior; in Google Maps false lets the camera move to the marker and open its
                // info window.
                if (markerClickListener != null) markerClickListener.onMarkerClick(m);
                return;
            }
        }
        for (int i = polylines.size() - 1; i >= 0; i--) {
            Polyline l = polylines.get(i);
            if (l.isClickable() && l.isVisible() && l.distanceTo(x, y, p) <= Math.max(l.getWidth(), 16 * density())) {
                if (polylineClickListener != null) polylineClickListener.onPolylineClick(l);
                return;
            }
        }
    }

    void changed() {
        markers.removeIf(Marker::isRemoved);
        polylines.removeIf(Polyline::isRemoved);
        polygons.removeIf(Polygon::isRemoved);
        view.postInvalidate();
    }

    float density() { return view.getResources().getDisplayMetrics().density; }

    int width() {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
    }

    int height() {
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
    }
}
