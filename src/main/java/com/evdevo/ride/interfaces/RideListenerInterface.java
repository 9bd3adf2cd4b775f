/*
 * Receives every raw counter broadcast intent that RideListener relays onward.
 */
package com.evdevo.ride.interfaces;

import android.content.Intent;

public interface RideListenerInterface {
    void counterChanged(Intent intent);
}
