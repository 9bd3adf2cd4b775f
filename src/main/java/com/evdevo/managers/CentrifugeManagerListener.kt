/*
 * Callbacks that CentrifugeManager's car-channel handler calls with each non-null payload.
 */
package com.evdevo.managers

interface  CentrifugeManagerListener{
    fun messageReceived(message: String)
    fun messageReceivedOrderSystem(message: String)
}
