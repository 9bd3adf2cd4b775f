package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** For the tests: what the map stand-in that an activity shows holds (markers, polygons, polylines), and a drag on it. */
public final class MapContents {
    private MapContents() {
    }

    /** The map of the first MapView in the activity's window, or null when none is there. */
    public static GoogleMap of(Activity activity) {
        MapView view = find(activity.getWindow().getDecorView());
        if (view == null) return null;
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** A user's drag across the map by (dx, dy) pixels. */
    public static void drag(Activity activity, float dx, float dy) {
        MapView view = find(activity.getWindow().getDecorView());
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private static MapView find(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                MapView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<Marker> markers(GoogleMap map) {
        return new ArrayList<>(map.markers);
    }

    public static List<Polygon> polygons(GoogleMap map) {
        return new ArrayList<>(map.polygons);
    }

    public static List<Polyline> polylines(GoogleMap map) {
        return new ArrayList<>(map.polylines);
    }
}
