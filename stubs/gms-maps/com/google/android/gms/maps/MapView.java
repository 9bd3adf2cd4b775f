// Stand-in for Google Maps' MapView (play-services-maps): a plain view that holds one GoogleMap,
// draws its polygons, polylines and markers over the style's background colour (no tiles), pans
// on drag and reports taps on markers and clickable polylines.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class MapView extends View {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private boolean dragging;
    private boolean destroyed;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDown(MotionEvent e) { return true; }
            @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                dragging = true;
                map.pan(dx, dy);
                return true;
            }
            @Override public boolean onSingleTapUp(MotionEvent e) { map.click(e.getX(), e.getY()); return true; }
        });
    }

    /** Hands the map to the callback on the main thread, as the real map does once it is ready, unless destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onDestroy() {
        destroyed = true;
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        gestures.onTouchEvent(e);
        if ((e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            map.idle();
        }
        return true;
    }

    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(background());
        Projection p = map.getProjection();
        List<Polygon> polygons = new ArrayList<>(map.polygons);
        polygons.sort(Comparator.comparingDouble(Polygon::getZIndex));
        for (Polygon g : polygons) g.draw(canvas, p, paint);
        List<Polyline> lines = new ArrayList<>(map.polylines);
        lines.sort(Comparator.comparingDouble(Polyline::getZIndex));
        for (Polyline l : lines) l.draw(canvas, p, paint);
        List<Marker> markers = new ArrayList<>(map.markers);
        markers.sort(Comparator.comparingDouble(Marker::getZIndex));
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : markers) m.draw(canvas, p, map.density(), map.camera.bearing, paint);
        paint.setAlpha(255);
    }

    /** The colour of the style's first plain "geometry" rule, else a light land colour. */
    private int background() {
        try {
            JSONArray rules = new JSONArray(map.style.getJson());
            for (int i = 0; i < rules.length(); i++) {
                JSONObject rule = rules.getJSONObject(i);
                JSONArray stylers = rule.optJSONArray("stylers");
                if (!"geometry".equals(rule.optString("elementType")) || rule.has("featureType") || stylers == null) continue;
                for (int j = 0; j < stylers.length(); j++) {
                    String color = stylers.getJSONObject(j).optString("color", "");
                    if (!color.isEmpty()) return Color.parseColor(color);
                }
            }
        } catch (Exception ignored) {
            // no style, or one without a plain geometry colour
        }
        return 0xffe8e4dc;
    }
}
