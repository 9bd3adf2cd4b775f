package com.evdevo.model

/**
 * Reply of the driver's car types endpoint: each car type with its tariff and whether the driver
 * takes orders of it.
 */
class u421arTypesResponse : ApiError() {
    var data: List<CarType> = emptyList()

    /** True when the driver has switched off at least one car type. */
    fun checkForDisabled(): Boolean = data.any { !it.isEnabled }

    /** The tariff names of the switched-off car types. */
    fun getUncheckedCarTypes(): List<String> = data.filter { !it.isEnabled }.mapNotNull { it.tariff?.name }

    class CarType(
        val id: Int = 0,
        val isEnabled: Boolean = false,
        val tariff: TariffEntity? = null
    )
}
