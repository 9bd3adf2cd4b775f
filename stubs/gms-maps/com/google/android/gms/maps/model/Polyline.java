// Stand-in for Google Maps' Polyline (play-services-maps): a line kept by the stand-in GoogleMap;
// every change redraws the map. draw/isRemoved/distanceTo are the stand-in's own hooks.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Runnable changed;
    private List<LatLng> points;
    private float width, zIndex;
    private int color;
    private boolean clickable, visible, removed;
    private Object tag;

    public Polyline(PolylineOptions o, Runnable changed) {
        this.changed = changed;
        points = new ArrayList<>(o.points); width = o.width; zIndex = o.zIndex; color = o.color;
        clickable = o.clickable; visible = o.visible;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> p) { points = new ArrayList<>(p); changed.run(); }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; changed.run(); }
    public float getWidth() { return width; }
    public void setWidth(float w) { width = w; changed.run(); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; changed.run(); }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean c) { clickable = c; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; changed.run(); }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { removed = true; changed.run(); }
    public boolean isRemoved() { return removed; }

    static Path path(List<LatLng> pts, Projection p) {
        Path path = new Path();
        for (int i = 0; i < pts.size(); i++) {
            Point s = p.toScreenLocation(pts.get(i));
            if (i == 0) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
        }
        return path;
    }

    public void draw(Canvas c, Projection p, Paint paint) {
        if (!visible || removed || points.size() < 2) return;
        paint.setStyle(Paint.Style.STROKE);
        // Joints are always rounded here, whereas the real polyline defaults to mitered joints and
        // takes a joint type per line.
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        // Pattern, cap and geodesic settings of the real polyline are not supported, so each
        // segment is a plain straight stroke on screen.
        c.drawPath(path(points, p), paint);
    }

    /** Shortest screen distance in px from (x, y) to this line. */
    public double distanceTo(float x, float y, Projection p) {
        double best = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            Point a = p.toScreenLocation(points.get(i)), b = p.toScreenLocation(points.get(i + 1));
            double dx = b.x - a.x, dy = b.y - a.y, len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
            best = Math.min(best, Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy)));
        }
        return best;
    }
}
