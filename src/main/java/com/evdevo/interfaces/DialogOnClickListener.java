package com.evdevo.interfaces;

/**
 * Called when the positive button of a dialog shown by {@link com.evdevo.utils.Dialogs} is pressed.
 */
public interface DialogOnClickListener {
    void onClickPositive();
}
