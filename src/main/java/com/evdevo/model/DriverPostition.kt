/*
 * Holds a longitude/latitude pair as Doubles, with longitude first in the constructor.
 */
package com.evdevo.model

data class DriverPostition(
    val longitude: Double,
    val latitude: Double
)
