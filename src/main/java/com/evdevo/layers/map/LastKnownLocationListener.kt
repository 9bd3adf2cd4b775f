/*
 * Positions the map from a completed last-location Task. With no previous fix, the camera jumps to
 * the location with bearing 0. With one, the heading from the previous fix to the new one is added
 * to the fragment's bearing history and averaged. That average rotates both the camera and the
 * location marker. The marker is created when missing and animated otherwise. If the task fails or
 * yields null, the profile's city center is parsed and used instead, with no rotation. Each
 * handled fix is stored on the fragment as the start point for the next heading.
 */
package com.evdevo.layers.map

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.evdevo.model.ProfileEntity
import com.evdevo.utils.MapUtil
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.maps.android.SphericalUtil

internal class LastKnownLocationListener(private val fragment: LayerMapFragment) :
    OnCompleteListener<Location> {
    override fun onComplete(it: Task<Location>) {
        // A failed task and a null result both lead to the city-center fallback.
        var location: Location? = if (it.isSuccessful) it.result else null
        if (location!=null) {
            // Without an earlier fix there is no heading to compute, so the camera is not rotated.
            if (fragment.mLastLocation == null) {
                var currentLocation = LatLng(
                    location.latitude,
                    location.longitude
                )
                fragment.moveCamera(currentLocation, 0.0f)
                if (fragment.mLocationMarker == null) {
                    fragment.updateLocationMarker(currentLocation)
                } else {
                    MapUtil.animateMarker(
                        fragment.mGoogleMap,
                        fragment.mLocationMarker,
                        currentLocation
                    )
                }
            } else {
                val source = LatLng(
                    fragment.mLastLocation!!.latitude,
                    fragment.mLastLocation!!.longitude
                )
                val destination = LatLng(
                    location.latitude,
                    location.longitude
                )
                // computeHeading gives degrees clockwise from north in -180..180; for example -90
                // (due west) becomes 270 below.
                var rotation = SphericalUtil.computeHeading(source, destination)
                // Normalize the heading to the 0..360 range
                if (rotation < 0) {
                    rotation += 360
                }
                fragment.mBearings.add(rotation)
                // Averaging over every stored bearing smooths the rotation; this code only ever
                // appends to the list.
                rotation = MapUtil.getAverageAngle(fragment.mBearings.toTypedArray())
                // The camera targets the point MapUtil derives from the destination and averaged
                // bearing, not the raw fix.
                val zoomLatLng =
                    MapUtil.getTargetLatLng(fragment.mGoogleMap, destination, rotation)
                fragment.moveCamera(zoomLatLng, rotation.toFloat())

                if (fragment.mLocationMarker == null) {
                    fragment.updateLocationMarker(destination)
                } else {
                    MapUtil.animateMarker(fragment.mGoogleMap, fragment.mLocationMarker, destination)
                    MapUtil.rotateMarker(fragment.mLocationMarker, rotation.toFloat())
                }
            }
            // Stored after drawing, so the next fix measures its heading from this one.
            fragment.mLastLocation = location
        } else {
            // No known location: fall back to the city center from the profile
            val profileMutableLiveData: MutableLiveData<ProfileEntity> =
                MutableLiveData()
            fragment.viewModel.getProfileAsync(profileMutableLiveData)
            profileMutableLiveData.observe(fragment.viewLifecycleOwner, Observer {
                if (it != null && it.cityCenter != null) {
                    var currentLocation = LatLng(
                        it.cityCenter!!.substring(
                            0, it.cityCenter!!.indexOf(",")
                        ).toDouble(),
                        it.cityCenter!!.substring(
                            it.cityCenter!!.indexOf(" ")
                        ).toDouble()
                    )
                    fragment.moveCamera(currentLocation, 0.0f)
                    // moveCamera runs regardless; only the marker update waits for a map instance.
                    if (fragment.mGoogleMap != null) {
                        if (fragment.mLocationMarker == null) {
                            fragment.updateLocationMarker(currentLocation)
                        } else {
                            MapUtil.animateMarker(
                                fragment.mGoogleMap,
                                fragment.mLocationMarker,
                                currentLocation
                            )
                        }
                    }
                    // Removed only after a usable city center, so a null profile or a missing
                    // center keeps the observer waiting for later values.
                    profileMutableLiveData.removeObservers(fragment.viewLifecycleOwner)
                }
            })
        }
    }

}
