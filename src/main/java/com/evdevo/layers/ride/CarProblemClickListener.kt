/*
 * Reports the vehicle-problem discard reason: passes the row's text and the checkbox state, as
 * "true" or "false", to the fragment.
 */
package com.evdevo.layers.ride

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

internal class CarProblemClickListener(private val outer: DiscardClickListener, private val carProblem: TextView, private val checkBox: CheckBox) : View.OnClickListener {
    override fun onClick(view: View?) {
        outer.fragment.discardReasonSelected(carProblem.text.toString(), checkBox.isChecked.toString())
    }
}
