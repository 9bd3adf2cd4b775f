/*
 * Response holding a Data payload alongside a description and error flag.
 */
package com.evdevo.model

data class OrderResponse(
    val `data`: Data,
    val description: String,
    val error: Boolean
)
