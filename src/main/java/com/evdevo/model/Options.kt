/*
 * Immutable value type grouping three boolean flags with two string fields.
 */
package com.evdevo.model

data class Options(
    val additionalInfo: String,
    val conditioner: Boolean,
    val english: Boolean,
    val pet: Boolean,
    val porch: String
)
