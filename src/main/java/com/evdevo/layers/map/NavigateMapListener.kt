/*
 * MapInterface implementation that ignores both route-build outcomes.
 */
package com.evdevo.layers.map

import com.evdevo.ride.interfaces.MapInterface

internal class NavigateMapListener : MapInterface {
    override fun routeBuildError() {}

    override fun routeBuildSuccess() {}

}
