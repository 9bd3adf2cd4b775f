/*
 * Carries channel, user, URL and token values, each defaulting to empty or zero.
 */
package com.evdevo.model.centrifug

data class Data(
    val channel: String = "",
    val time: Int = 0,
    val locationsChannel: String = "",
    val userName: String = "",
    val url: String = "",
    val token: String = ""
)
