/*
 * Result carrying a numeric code, description, error flag and DriverLocation payload.
 */
package com.evdevo.model

data class SetDriverLocation(
    val code: Int,
    val description: String,
    val driverLocation: DriverLocation,
    val error: Boolean
)
