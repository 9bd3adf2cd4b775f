// Stand-in for Google Maps' Polygon (play-services-maps): an area kept by the stand-in GoogleMap;
// every change redraws the map. draw/isRemoved are the stand-in's own hooks.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.google.android.gms.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final Runnable changed;
    private List<LatLng> points;
    private float strokeWidth, zIndex;
    private int strokeColor, fillColor;
    private boolean visible, removed;
    private Object tag;

    public Polygon(PolygonOptions o, Runnable changed) {
        this.changed = changed;
        points = new ArrayList<>(o.points); strokeWidth = o.strokeWidth; zIndex = o.zIndex;
        strokeColor = o.strokeColor; fillColor = o.fillColor; visible = o.visible;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> p) { points = new ArrayList<>(p); changed.run(); }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; changed.run(); }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int c) { strokeColor = c; changed.run(); }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float w) { strokeWidth = w; changed.run(); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; changed.run(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; changed.run(); }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { removed = true; changed.run(); }
    public boolean isRemoved() { return removed; }

    public void draw(Canvas c, Projection p, Paint paint) {
        // Only the outer ring is drawn; the holes, geodesic edges and stroke patterns of the real
        // polygon are not supported.
        if (!visible || removed || points.size() < 3) return;
        Path path = Polyline.path(points, p);
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        c.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        c.drawPath(path, paint);
    }
}
