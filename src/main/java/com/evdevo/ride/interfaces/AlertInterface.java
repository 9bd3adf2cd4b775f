/*
 * Callbacks through which the ride alert dialogs report the user's choice.
 */
package com.evdevo.ride.interfaces;

public interface AlertInterface {
    void discardedByUserOkSelected();
    void discardReasonSelected(String reason, String isCancelOrder);
}
