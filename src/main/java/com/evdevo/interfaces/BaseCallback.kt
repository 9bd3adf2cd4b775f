/*
 * Declares a two-outcome callback with no payload: success or failure.
 */
package com.evdevo.interfaces

interface BaseCallback {

    fun onSuccess()

    fun onFailure()
}
