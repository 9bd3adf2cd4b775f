/*
 * Holds one immutable record that pairs start and finish addresses and coordinates with customer,
 * driver, price, payment and status fields, plus nested DriverInfo, Options and Tariff objects.
 */
package com.evdevo.model

/**
 * Equality, hashCode and copy cover every constructor property, and none is nullable, so every
 * value must be supplied; callerCustomerId and the waypoints elements are typed Any, so readers
 * must check their actual type at runtime.
 */
data class Data(
    val addressFinish: String,
    val addressStart: String,
    val averageRatingCustomer: String,
    val callerCustomerId: Any,
    val carType: String,
    val city: String,
    val cityId: Int,
    val comment: String,
    val countRatingCustomer: String,
    val currencyCode: String,
    val currencySymbol: String,
    val customerLanguage: String,
    val date: String,
    val driverInfo: DriverInfo,
    val estimatedPrice: Int,
    val id: Int,
    val idCustomer: Int,
    val idDriver: Int,
    val isFixedPrice: Boolean,
    val isPayed: Boolean,
    val latitudeFinish: Double,
    val latitudeStart: Double,
    val locale: String,
    val longitudeFinish: Double,
    val longitudeStart: Double,
    val lowPriceMarkerId: Int,
    val nameCustomer: String,
    val options: Options,
    val partnerId: Int,
    val paymentError: String,
    val paymentMethod: String,
    val phoneNumber: String,
    val photoCustomer: String,
    val photoThumbCustomer: String,
    val priceMultiplier: Int,
    val ratingComment: String,
    val sentCount: Int,
    val shouldDriverCall: Boolean,
    val status: Int,
    val tariff: Tariff,
    val timeToConfirm: Int,
    val userDiscountId: Int,
    val waypoints: List<Any>
)
