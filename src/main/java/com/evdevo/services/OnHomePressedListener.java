package com.evdevo.services;

/**
 * Receives Home key presses, split into short and long presses.
 */
interface OnHomePressedListener{
    /** Quick clicked Home key. */
    public void onHomePressed ();

    /** Long clicked on the Home key. */
    public void onHomeLongPressed();
}
