/*
 * Holds one driver's personal, car, rating and position fields as an immutable data class, so
 * equals, hashCode and copy use all twenty-three constructor fields.
 */
package com.evdevo.model

data class DriverInfo(
    val CityId: Int,
    val LanguageId: Int,
    val avarageRating: Int,
    val car: String,
    val carColor: String,
    val carColorCode: String,
    val carNumber: String,
    val carType: String,
    val carTypes: List<String>,
    val countRating: Int,
    val distanceToOrder: Int,
    val id: Int,
    val latitude: Double,
    val locationsChannel: String,
    val longitude: Double,
    val name: String,
    val phoneNumber: String,
    val photo: String,
    val photoThumb: String,
    val point: Int,
    val radius: Int,
    val sentCount: Int,
    val userId: Int
)
