/*
 * Holds a coordinate pair as strings, unlike DriverPostition's Double fields.
 */
package com.evdevo.model

data class DriverLocation(
    val latitude: String,
    val longitude: String
)
