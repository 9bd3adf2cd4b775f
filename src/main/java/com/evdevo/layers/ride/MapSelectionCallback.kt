/*
 * Turns the index of the row chosen in the navigation-app list into a MapUtil.Map value and passes
 * it to the fragment's navigateMap. Only the first two choices also log an analytics event.
 */
package com.evdevo.layers.ride

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog
import com.evdevo.App
import com.evdevo.utils.MapUtil

internal class MapSelectionCallback(private val outer: NavigateClickListener) :
    MaterialDialog.ListCallback {

    override fun onSelection(dialog: MaterialDialog?, view: View?, i: Int, sequence: CharSequence?) {
        // Fallback when no branch matches, so an index outside 0..7, such as 9 or -1, still
        // navigates with GOOGLE_MAP.
        var map = MapUtil.Map.GOOGLE_MAP
        // The branch order must match the item order of the list this callback is attached to.
        when (i) {
            0 -> {
                App.getInstance().analytics.logEvent("Order_inapp_route")
                map = MapUtil.Map.IN_APP
            }
            1 -> {
                App.getInstance().analytics.logEvent("Order_google_route")
                map = MapUtil.Map.GOOGLE_MAP
            }
            2 -> {
                map = MapUtil.Map.WAZE
            }
            3 -> {
                map = MapUtil.Map.MAPSME
            }
            4 -> {
                map = MapUtil.Map.YANDEX_NAVIGATOR
            }
            5 -> {
                map = MapUtil.Map.YANDEX_MAPS
            }
            6 -> {
                map = MapUtil.Map.DOUBLE_GIS
            }
            7 -> {
                map = MapUtil.Map.CITY_GUIDE
            }
            else -> {
            }
        }
        outer.fragment.navigateMap(map)
    }

}
