package com.evdevo.counter.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.evdevo.flavor.Flavor
import com.evdevo.managers.OrderManager
import com.evdevo.model.OrderEntity
import com.evdevo.services.DataService
import com.evdevo.utils.Loger
import com.evdevo.utils.SystemUtils
import io.realm.Realm

/**
 * The taximeter: a foreground service that runs the flavor's BaseLocationServiceModel. Each second
 * it ticks the model, which takes the latest location fix, adds distance, time and waiting to the
 * trip, prices it and broadcasts the trip (ACTION_BROADCAST) to the counter screens.
 *
 * The trip belongs to one order phase (order id and status): a start for another order or a new
 * status (driver came, trip started) begins a fresh trip, carrying over the paid waiting time the
 * caller passes; a restart within the same phase continues the stored trip. Without an order (the
 * stand-alone counter) the stored trip is continued; its screen resets it.
 */
class LocationService : Service() {
    private val model: BaseLocationServiceModel = Flavor.getInstance().locationServiceModel
    private val handler = Handler(Looper.getMainLooper())
    private val ticker = object : Runnable {
        override fun run() {
            try {
                model.tick()
            } catch (e: Exception) {
                Loger.LogException(e)
            }
            handler.postDelayed(this, TICK_MS)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForeground(NOTIFICATION_ID, DataService.getNotification())
        handler.removeCallbacks(ticker)
        requestTripUpdates(intent)
        isRun = true
        handler.post(ticker)
        return START_REDELIVER_INTENT
    }

    private fun requestTripUpdates(intent: Intent?) {
        val order = findOrder(intent?.getIntExtra(EXTRA_ORDER_ID, 0) ?: 0)
        val carType = intent?.getStringExtra(EXTRA_CAR_TYPE) ?: order?.carType ?: ""
        val useOrderTariff = intent?.getBooleanExtra(EXTRA_USE_ORDER_TARIFF, order != null) ?: (order != null)
        val oldStopTime = intent?.getIntExtra(EXTRA_OLD_STOP_TIME, intent.getIntExtra(EXTRA_DRIVER_CAME_PAID_WAITING, 0)) ?: 0
        if (order == null) {
            model.requestTripUpdates(carType, useOrderTariff)
            return
        }
        val phase = "${order.id}:${order.status}"
        val preferences = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (phase != preferences.getString(KEY_PHASE, "")) {
            BaseLocationServiceModel.reset()
            preferences.edit().putString(KEY_PHASE, phase).apply()
        }
        model.requestTripUpdates(carType, useOrderTariff, order, oldStopTime)
    }

    /**
     * The order given by id, else (outside the stand-alone counter) the driver's current order.
     */
    private fun findOrder(orderId: Int): OrderEntity? {
        if (orderId == 0 && SystemUtils.loadCustomTrip(this)) return null
        return Realm.getDefaultInstance().use { realm ->
            val found = if (orderId != 0) {
                realm.where(OrderEntity::class.java).equalTo("id", orderId).findFirst()
            } else {
                ACTIVE_STATUSES.firstNotNullOfOrNull {
                    realm.where(OrderEntity::class.java).equalTo("status", it.ordinal).findFirst()
                }
            }
            if (found == null) null else realm.copyFromRealm(found)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(ticker)
        isRun = false
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val NOTIFICATION_ID = 102
        private const val TICK_MS = 1000L
        private const val PREFERENCES = "counter"
        private const val KEY_PHASE = "phase"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_DRIVER_CAME_PAID_WAITING = "EXTRA_DRIVER_CAME_PAID_WAITING"
        private const val EXTRA_CAR_TYPE = "car_type"
        private const val EXTRA_USE_ORDER_TARIFF = "use_order_tariff"
        private const val EXTRA_OLD_STOP_TIME = "old_stop_time"
        private val ACTIVE_STATUSES = listOf(
            OrderManager.Status.IN_PROCESS, OrderManager.Status.DRIVER_CAME, OrderManager.Status.SUBMITTED
        )

        /** True while the counter runs. */
        @JvmStatic
        var isRun: Boolean = false
            private set

        /**
         * Starts the counter with the given tariff car type; useOrderTariff applies the tariff's
         * minimum price, oldStopTime (ms) carries waiting time over into an order's trip.
         */
        @JvmStatic
        fun getStartIntent(context: Context, carType: String?, useOrderTariff: Boolean, oldStopTime: Int): Intent {
            return Intent(context, LocationService::class.java)
                .putExtra(EXTRA_CAR_TYPE, carType)
                .putExtra(EXTRA_USE_ORDER_TARIFF, useOrderTariff)
                .putExtra(EXTRA_OLD_STOP_TIME, oldStopTime)
        }
    }
}
