/*
 * Builds and shows the discard dialog by inflating its layout and wiring each of the three reason
 * rows to a listener. Each listener forwards its row's text and the force-close checkbox state to
 * the fragment. The dialog is then kept on the fragment.
 */
package com.evdevo.layers.ride

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.evdevo.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal class DiscardClickListener(val fragment: RideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialogView = View.inflate(fragment.requireActivity(), R.layout.discard_dialog, null)
        val checkBox = dialogView.findViewById<CheckBox>(R.id.should_force_close)
        val passengerProblem: TextView = dialogView.findViewById(R.id.passenger_no_respond_tv)
        val carProblem: TextView = dialogView.findViewById(R.id.problem_with_vehicle_tv)
        val otherProblem: TextView = dialogView.findViewById(R.id.other_reason_tv)
        // All three row listeners share this one checkBox, so each reads its state at tap time,
        // not when it is wired.
        passengerProblem.setOnClickListener(PassengerProblemClickListener(this,passengerProblem, checkBox))
        carProblem.setOnClickListener(CarProblemClickListener(this,carProblem, checkBox))
        otherProblem.setOnClickListener(OtherProblemClickListener(this, otherProblem, checkBox))
        // The dialog is assigned to the fragment before show(), replacing any dialog reference
        // already held there.
        fragment.alertDialog = MaterialAlertDialogBuilder(fragment.requireActivity())
            .setView(dialogView)
            .setTitle(R.string.discard_question)
            .setPositiveButton(R.string.cancel, null)
            .setCancelable(true)
            .create()
        fragment.alertDialog?.show()


    }

}
