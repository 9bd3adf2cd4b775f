/*
 * Response with an optional description and error flag, both null unless passed.
 */
package com.evdevo.model

data class EnableQueueResponse(
    val description: String? = null,
    val error: Boolean? = null,


    )
