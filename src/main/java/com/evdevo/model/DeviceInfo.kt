/*
 * Describes a driver's device, OS and app version, and every field is required.
 */
package com.evdevo.model

data class DeviceInfo(
	val appVersion: String,
	val deviceModel: String,
	val id: Int,
	val idDriver: Int,
	val osVersion: String
)
