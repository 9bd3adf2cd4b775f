/*
 * A city list response extending ApiError, whose data list may be null.
 */
package com.evdevo.model

data class CityModel(
	val data: List<CityItem>?
):ApiError()
