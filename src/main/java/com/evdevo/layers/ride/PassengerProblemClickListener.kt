/*
 * Reports the passenger-problem discard choice by passing the row's text and the checkbox state,
 * as "true" or "false", to the fragment.
 */
package com.evdevo.layers.ride

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

internal class PassengerProblemClickListener(private val outer: DiscardClickListener, private val passengerProblem: TextView, private val checkBox: CheckBox) : View.OnClickListener {
    override fun onClick(view: View?) {
        outer.fragment.discardReasonSelected(passengerProblem.text.toString(), checkBox.isChecked.toString())
    }

}
