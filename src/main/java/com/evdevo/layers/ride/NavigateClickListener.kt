/*
 * On click, opens the map-app chooser through selectMaps with a MapSelectionCallback that sends
 * the choice back to the fragment.
 */
package com.evdevo.layers.ride

import android.view.View

import com.evdevo.ride.helpers.RideAlertsViewModel

internal class NavigateClickListener(val fragment: RideFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        RideAlertsViewModel.selectMaps(
            fragment.requireActivity(),
            true,
            MapSelectionCallback(this)
        )
    }

}
