// Stand-in for Google Maps' CameraUpdate (play-services-maps): a camera move, worked out against
// the map (its size and padding) when it is applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Step {
        CameraPosition apply(GoogleMap map);
    }

    final Step step;

    CameraUpdate(Step step) { this.step = step; }
}
