// Stand-in for Google Maps' MarkerOptions (play-services-maps): what a new marker looks like.
// Parcelable like the real one, since the app hands lists of them between fragments.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public final class MarkerOptions implements Parcelable {
    LatLng position;
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 1f, rotation, zIndex, alpha = 1f;
    boolean flat, visible = true;
    String title;

    public MarkerOptions() { }

    /**
     * Null is accepted here and only caught when a Marker is built from these options, whereas the
     * real position() throws on null.
     */
    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions rotation(float r) { rotation = r; return this; }
    public MarkerOptions zIndex(float z) { zIndex = z; return this; }
    public MarkerOptions alpha(float a) { alpha = a; return this; }
    public MarkerOptions flat(boolean f) { flat = f; return this; }
    public MarkerOptions visible(boolean v) { visible = v; return this; }
    public MarkerOptions title(String t) { title = t; return this; }

    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getRotation() { return rotation; }
    public float getZIndex() { return zIndex; }
    public boolean isFlat() { return flat; }
    public String getTitle() { return title; }

    @Override public int describeContents() { return 0; }

    /**
     * The parcel uses this stub's own layout and carries the icon as its Bitmap, so it does not
     * match the real class's SafeParcelable form.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(position, flags);
        out.writeParcelable(icon == null ? null : icon.bitmap, flags);
        out.writeFloatArray(new float[]{anchorU, anchorV, rotation, zIndex, alpha});
        out.writeBooleanArray(new boolean[]{flat, visible});
        out.writeString(title);
    }

    public static final Creator<MarkerOptions> CREATOR = new Creator<MarkerOptions>() {
        @Override public MarkerOptions createFromParcel(Parcel in) {
            MarkerOptions o = new MarkerOptions().position(in.readParcelable(LatLng.class.getClassLoader()));
            Bitmap b = in.readParcelable(Bitmap.class.getClassLoader());
            o.icon = b == null ? null : new BitmapDescriptor(b);
            float[] f = in.createFloatArray();
            boolean[] z = in.createBooleanArray();
            return o.anchor(f[0], f[1]).rotation(f[2]).zIndex(f[3]).alpha(f[4]).flat(z[0]).visible(z[1]).title(in.readString());
        }
        @Override public MarkerOptions[] newArray(int size) { return new MarkerOptions[size]; }
    };
}
