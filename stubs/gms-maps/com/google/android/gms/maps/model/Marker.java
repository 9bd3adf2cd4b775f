// Stand-in for Google Maps' Marker (play-services-maps): a marker kept by the stand-in GoogleMap;
// every change redraws the map. draw/isRemoved/contains are the stand-in's own hooks.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.google.android.gms.maps.Projection;

public final class Marker {
    private final Runnable changed;
    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorU, anchorV;
    private float rotation, zIndex, alpha;
    private final boolean flat;
    private boolean visible, removed;
    private String title;
    private Object tag;

    public Marker(MarkerOptions o, Runnable changed) {
        if (o.position == null) throw new IllegalArgumentException("no position is set for this marker");
        this.changed = changed;
        position = o.position; icon = o.icon; anchorU = o.anchorU; anchorV = o.anchorV; rotation = o.rotation;
        zIndex = o.zIndex; alpha = o.alpha; flat = o.flat; visible = o.visible; title = o.title;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; changed.run(); }
    public float getRotation() { return rotation; }
    public void setRotation(float r) { rotation = r; changed.run(); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float a) { alpha = a; changed.run(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean v) { visible = v; changed.run(); }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float z) { zIndex = z; changed.run(); }
    public void setIcon(BitmapDescriptor i) { icon = i; changed.run(); }
    public boolean isFlat() { return flat; }
    public String getTitle() { return title; }
    public void setTitle(String t) { title = t; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { removed = true; changed.run(); }
    public boolean isRemoved() { return removed; }

    /** Where the marker's image lies on screen (rotation aside). */
    public RectF bounds(Projection p, float density) {
        Point s = p.toScreenLocation(position);
        Bitmap b = icon == null ? null : icon.bitmap;
        float w = b == null ? 16 * density : b.getWidth(), h = b == null ? 16 * density : b.getHeight();
        return new RectF(s.x - anchorU * w, s.y - anchorV * h, s.x + (1 - anchorU) * w, s.y + (1 - anchorV) * h);
    }

    public void draw(Canvas c, Projection p, float density, float bearing, Paint paint) {
        if (!visible || removed) return;
        Point s = p.toScreenLocation(position);
        RectF r = bounds(p, density);
        c.save();
        c.rotate(flat ? rotation - bearing : rotation, s.x, s.y);
        paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
        if (icon != null) {
            c.drawBitmap(icon.bitmap, r.left, r.top, paint);
        } else {
            // With no icon, the marker is drawn as a red oval filling the 16-dp square from
            // bounds, not as the library's default red pin.
            paint.setColor(Color.RED);
            paint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, alpha))));
            c.drawOval(r, paint);
        }
        c.restore();
    }
}
