/*
 * Stateless singleton button handler that only dismisses the dialog it is given.
 */
package com.evdevo.layers.ride

import android.content.DialogInterface

internal object QueueDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
