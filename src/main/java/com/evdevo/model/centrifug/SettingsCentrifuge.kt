/*
 * Wraps an optional Data payload in a response type that extends ApiError.
 */
package com.evdevo.model.centrifug

import com.evdevo.model.ApiError

data class SettingsCentrifuge(
    val data: Data?
) : ApiError()
