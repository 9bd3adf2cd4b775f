/*
 * A city entry whose defaults allow building it without arguments.
 */
package com.evdevo.model

data class CityItem(
	val name: String = "",
	val id: Int = 0
)
