// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }

    /** The image this descriptor draws (not in the real API; the stand-in map view reads it). */
    public Bitmap getBitmap() { return bitmap; }
}
