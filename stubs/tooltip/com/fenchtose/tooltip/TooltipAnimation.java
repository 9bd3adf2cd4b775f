// Stand-in for fenchtose Tooltip's TooltipAnimation (com.fenchtose.tooltip): how a tooltip appears.
// The stand-in fades every kind in and out over the duration.
package com.fenchtose.tooltip;

public class TooltipAnimation {
    public static final int NONE = 0, FADE = 1, REVEAL = 2, SCALE = 3, SCALE_AND_FADE = 4;

    final int type;
    final int duration;

    public TooltipAnimation(int type) { this(type, 400); }

    public TooltipAnimation(int type, int duration) {
        this.type = type;
        this.duration = duration;
    }
}
