/*
 * Dialog button handler that starts the given call intent from the activity, whatever button index
 * is pressed.
 */
package com.evdevo.layers.ride

import android.content.DialogInterface
import android.content.Intent

import androidx.fragment.app.FragmentActivity

internal class CallDriverClickListener(
    private val activity: FragmentActivity,
    private val callIntent: Intent
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        activity.startActivity(callIntent)
    }

}
