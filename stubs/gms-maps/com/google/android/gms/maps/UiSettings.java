// Stand-in for Google Maps' UiSettings (play-services-maps): the switches the app sets; the
// stand-in map view pans only while scroll gestures are on.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass = true, tiltGestures = true, scrollGestures = true;

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean on) { compass = on; }
    public boolean isTiltGesturesEnabled() { return tiltGestures; }
    public void setTiltGesturesEnabled(boolean on) { tiltGestures = on; }
    public boolean isScrollGesturesEnabled() { return scrollGestures; }
    public void setScrollGesturesEnabled(boolean on) { scrollGestures = on; }
}
