/*
 * A response wrapper that pairs a DeviceInfo with a code, a description and an error flag.
 */
package com.evdevo.model

data class DeviceInfoResponse(
	val code: Int,
	val description: String,
	val deviceInfo: DeviceInfo,
	val error: Boolean
)
