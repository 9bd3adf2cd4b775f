/*
 * Realm transaction that marks waypoints passed by storing position minus one, so position 3
 * stores 2, then upserts the order.
 */
package com.evdevo.layers.ride

import com.evdevo.model.OrderEntity
import io.realm.Realm

internal class WaypointPassedTransaction(private val orderEntity: OrderEntity, private val position: Int) : Realm.Transaction {

    override fun execute(r: Realm) {
        orderEntity.waypointsPassed = position - 1
        r.copyToRealmOrUpdate(orderEntity)
    }
}
