// Stand-in for TickSeekBar's SeekParams (com.warkiz.tickseekbar): one step of a seek.
package com.warkiz.tickseekbar;

public class SeekParams {
    public TickSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;
    public int thumbPosition;

    SeekParams(TickSeekBar seekBar) { this.seekBar = seekBar; }
}
