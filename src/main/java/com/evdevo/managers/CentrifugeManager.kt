/*
 * Keeps a Centrifuge socket for the driver app. It builds one client from the settings it is
 * given, connects on a worker thread and reports connection state as local broadcasts under the
 * USER_ONLINE action. listener() must run to register the connect, disconnect and message
 * handlers, because only the connect handler marks the session live. It also subscribes to the
 * order channel, whose messages become orders passed to OrderManager, and to a locations channel
 * used to publish position. subscribe() compares car-event channels with the existing
 * subscriptions, and their messages go to registered CentrifugeManagerListener callbacks.
 */
package com.evdevo.managers

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import centrifuge.Centrifuge
import centrifuge.Client
import centrifuge.ConnectContext
import centrifuge.ConnectHandler
import centrifuge.DisconnectContext
import centrifuge.DisconnectHandler
import centrifuge.ErrorContext
import centrifuge.ErrorHandler
import centrifuge.EventHandler
import centrifuge.Message
import centrifuge.MessageHandler
import centrifuge.Sub
import centrifuge.SubEventHandler
import com.evdevo.App
import com.evdevo.R
import com.evdevo.api.UpdateData
import com.evdevo.audio.SoundManager
import com.evdevo.model.LocationUpdate
import com.evdevo.model.Order
import com.evdevo.model.centrifug.SettingsCentrifuge
import com.evdevo.services.DataService
import com.evdevo.utils.Loger
import com.evdevo.utils.MapUtil
import com.evdevo.utils.ServiceActions
import com.evdevo.utils.SingletonHolder
import com.google.gson.Gson
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This is the same string used as the action and extra key of the status broadcasts below.
 */
const val USER_ONLINE = "USER_ONLINE"

/**
 * The background threads on which the manager connects, subscribes and publishes.
 */
private val tpool: ExecutorService = Executors.newCachedThreadPool()

/**
 * The companion's SingletonHolder builds instances from this constructor. When settings.isError is
 * true, neither the event handler nor the client is created.
 */
class CentrifugeManager(val settings: SettingsCentrifuge) {
    enum class Status {
        Connecting,
        Connected,
        Disconnected
    }

    // This stays null when the settings carry an error, and then every handler registration in
    // listener() is skipped.
    private var events: EventHandler? = null
    // Holds the Sub objects for car-event channels and is guarded by locking on this manager in
    // subscribe() and unsubscribeFromCars(). Entries are never removed, so a channel that was
    // dropped earlier is revived by calling subscribe() on its existing Sub.
    private var subscriptions: ArrayList<Sub>
    // Written from the connect thread and from the socket handlers. push() reads it to choose
    // between reconnecting, publishing or sending nothing.
    var mConnectionStatus = Status.Disconnected
    // Set in listener(). It stays null if that subscription throws, and then push() publishes
    // nothing.
    private var subEventLocationsSubscription: Sub? = null

    init {
        Loger.Log("Init Centrifuge Manager")
        if (!settings.isError) {
            // The credentials take the user name, the time as text and the token from
            // settings.data.
            val credentials = Centrifuge.newCredentials(
                settings.data?.userName, settings.data?.time.toString(), "",
                settings.data?.token
            )
            events = Centrifuge.newEventHandler()
            val config = Centrifuge.defaultConfig()
            // Sends a ping every 5000 ms, waits 5000 ms for the pong and sets the timeout to 60000
            // ms.
            config.setPing(true)
            config.setPingMilliseconds(5000)
            config.setPongMilliseconds(5000)
            config.setTimeoutMilliseconds(60000)
            // The client is stored in the companion, so a later instance built with valid settings
            // replaces the client that every instance uses.
            client = Centrifuge.new_(
                settings.data?.url, credentials,
                events, config
            )
        }
        subscriptions = ArrayList()
    }

    // isRun turns true only in the onConnect handler registered by listener(), not in this method.
    fun connect() {
        Loger.Log("Connect")
        if (!isRun) {
            // Connecting is broadcast before the attempt starts, and the attempt runs off the
            // caller's thread.
            val thread = Thread(object : Runnable {
                override fun run() {
                    val socketStatusIntent = Intent("USER_ONLINE")
                    socketStatusIntent.putExtra(
                        "USER_ONLINE",
                        Status.Connecting
                    )
                    LocalBroadcastManager.getInstance(
                        App.getInstance()
                    ).sendBroadcast(socketStatusIntent)
                    mConnectionStatus = Status.Connecting
                    try {
                        // On failure the same intent is reused, its extra is overwritten to
                        // Disconnected and it is broadcast again. The early return skips the
                        // connected log below.
                        client.connect()
                    } catch (e: Exception) {
                        Loger.LogException(e)
                        mConnectionStatus = Status.Disconnected
                        socketStatusIntent.putExtra("USER_ONLINE", Status.Disconnected)
                        LocalBroadcastManager.getInstance(
                            App.getInstance()
                        ).sendBroadcast(socketStatusIntent)
                        return
                    }
                    Loger.LogDataService(
                        ServiceActions.ON_SOCKET_CONNECTED,
                        DataService.getLocationString()
                    )
                }
            })
            thread.start()
        }
    }

    // Acts only after onConnect has set isRun, and errors from client.disconnect() reach the
    // caller.
    @Throws(Exception::class)
    fun disconnect() {
        if (isRun) {
            client.disconnect()
            Loger.LogDataService(
                ServiceActions.ON_SOCKET_DISCONNECT,
                DataService.getLocationString()
            )
        }
    }

    // Created on the first listener() call and reused for every car channel that subscribe() adds.
    private var subCarsEventChannel: SubEventHandler? = null
    // addCallback replaces the whole list rather than changing it, so readers that copy the
    // reference loop over a list nobody else changes. Volatile makes the new list visible to the
    // socket threads.
    @Volatile
    var callbacks: ArrayList<CentrifugeManagerListener>? = null

    // This must run before the state can reach Connected, because only the handler registered here
    // sets Connected and isRun. It also subscribes at once to the order and locations channels
    // named in settings. A failed subscription is logged and not retried.
    fun listener() {
        if (events != null) {
            events!!.onConnect(object : ConnectHandler {
                override fun onConnect(client: Client, event: ConnectContext) {
                    val socketStatusIntent = Intent("USER_ONLINE")
                    socketStatusIntent.putExtra(
                        "USER_ONLINE",
                        Status.Connected
                    )
                    LocalBroadcastManager.getInstance(
                        App.getInstance()
                    ).sendBroadcast(socketStatusIntent)
                    Loger.Log("onConnect " + event.getClientID())
                    mConnectionStatus = Status.Connected
                    isRun = true
                }
            })
        }
        if (events != null) {
            events!!.onDisconnect(object : DisconnectHandler {
                override fun onDisconnect(client: Client, event: DisconnectContext) {
                    Loger.Log("onDisconnect")
                    mConnectionStatus = Status.Disconnected
                    isRun = false
                    // A reason of exactly "connection closed" leads to a reconnect after 3000 ms.
                    // Any other reason broadcasts Disconnected, logs it and leaves the socket
                    // down.
                    if (event.getReason() != "connection closed") {
                        val socketStatusIntent = Intent("USER_ONLINE")
                        socketStatusIntent.putExtra(
                            "USER_ONLINE",
                            Status.Disconnected
                        )
                        LocalBroadcastManager.getInstance(
                            App.getInstance()
                        ).sendBroadcast(socketStatusIntent)
                        Loger.Log("onDisconnect " + event.getReason())
                        client.disconnect()
                        isRun = false
                        mConnectionStatus = Status.Disconnected
                        Loger.LogDataService(
                            ServiceActions.ON_SOCKET_DISCONNECT,
                            DataService.getLocationString()
                        )
                    } else {
                        Loger.Log("onDisconnect ourself")
                        client.disconnect()
                        // Reconnect after a short delay
                        tpool.execute(object : Runnable {
                            override fun run() {
                                Handler(Looper.getMainLooper())
                                    .postDelayed(object : Runnable {
                                        override fun run() {
                                            connect()
                                        }
                                    }, 3000)
                            }
                        })
                    }
                }
            })
        }
        if (events != null) {
            events!!.onError(object : ErrorHandler {
                override fun onError(client: Client, event: ErrorContext) {
                    Loger.Log("onError " + event.getError())
                }
            })
        }

        val subEventChannel = Centrifuge.newSubEventHandler()
        subEventChannel.onMessage(object : MessageHandler {
            override fun onMessage(sub: Sub, event: Message) {
                Loger.Log("onMessageSubEventChannel " + event.getData())
                // Every message is first broadcast raw under MESSAGE_RECEIVED, whether or not it
                // parses as an order.
                val msgBroadcastIntent =
                    Intent("MESSAGE_RECEIVED")
                msgBroadcastIntent.putExtra("data", event.getData())
                LocalBroadcastManager.getInstance(App.getInstance().applicationContext)
                    .sendBroadcast(msgBroadcastIntent)
                // Gson returns null for an empty payload, and such a payload goes no further.
                val order: Order? = Gson().fromJson(event.getData(), Order::class.java)
                if (order != null) {
                    // Delivery is marked with the source "socket" before OrderManager handles the
                    // order.
                    UpdateData.getInstance()
                        .markOrderAsDelivered(order.getId(), "socket")
                    OrderManager.handleIncomingOrder(
                        order,
                        "Socket",
                        object : OrderManager.OrderCallback {
                            override fun onOrderChanged() {
                                // Toasts need the main thread, so they are posted to the main
                                // looper, and only while the app is in the foreground.
                                if (App.isInForeground()) {
                                    Handler(Looper.getMainLooper()).post(object : Runnable {
                                        override fun run() {

                                            Toast.makeText(
                                                App.getInstance(),
                                                R.string.order_changed,
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    })
                                }
                            }

                            override fun onDiscard() {
                                if (App.isInForeground()) {
                                    Handler(Looper.getMainLooper()).post(object : Runnable {
                                        override fun run() {
                                            // Stops any playing sound, then shows the discarded
                                            // order's start and finish addresses.
                                            SoundManager.stopSound()
                                            Toast.makeText(
                                                App.getInstance(), App.getInstance()
                                                    .getString(
                                                        R.string.discard_toast,
                                                        order.getAddressStart(),
                                                        order.getAddressFinish()
                                                    ), Toast.LENGTH_LONG
                                            )
                                                .show()
                                        }
                                    })
                                }
                            }

                            override fun onNewOrder() {
                                //nothing to do here
                            }

                            override fun onTimeout() {
                                //nothing to do here
                            }
                        })
                }
            }
        })
        try {
            client.subscribe(settings.data?.channel, subEventChannel)
        } catch (e: Exception) {
            Loger.LogException(e)
        }

        //for send position
        val subEventLocations = Centrifuge.newSubEventHandler()
        subEventLocations.onMessage(object : MessageHandler {
            override fun onMessage(sub: Sub, event: Message) {
                //nothing to do here
            }
        })
        try {
            subEventLocationsSubscription = client.subscribe(
                settings.data?.locationsChannel,
                subEventLocations
            )
        } catch (e: Exception) {
            Loger.LogException(e)
        }

        // Creating the handler only once means every car Sub made in subscribe() shares this one
        // handler object.
        if (subCarsEventChannel == null) {
            subCarsEventChannel = Centrifuge.newSubEventHandler()
        }
        if (subCarsEventChannel != null) {
            subCarsEventChannel!!.onMessage(object : MessageHandler {
                override fun onMessage(sub: Sub, event: Message) {
                    // Takes a snapshot of the list reference, so addCallback can swap in a new
                    // list without disturbing this loop. A null payload is skipped for each
                    // listener.
                    val current = callbacks
                    if (current != null) {
                        for (listener in current) {
                            if (event.getData() != null) listener.messageReceived(event.getData())
                        }
                    }
                }
            })
        }
    }

    // While the state is Disconnected, the payload is not sent and only a reconnect starts. While
    // it is Connecting, nothing happens. Only when it is Connected does the payload go out on the
    // locations channel.
    @Throws(Exception::class)
    private fun push(bytes: ByteArray) {
        if (mConnectionStatus === Status.Disconnected) {
            connect()
        } else if (mConnectionStatus === Status.Connected) {
            if (subEventLocationsSubscription != null) {
                subEventLocationsSubscription!!.publish(bytes)
            }
        }
    }

    fun pushLocation(
        location: Location, locationDS: Location, driverId: Int,
        carType: String
    ) {
        // Building and sending happen on the pool, so the caller's thread does not wait on the
        // socket.
        tpool.submit(object : Runnable {
            override fun run() {
                val locationData = LocationUpdate()
                locationData.setDriverId(driverId)
                locationData.setCarType(carType)
                locationData.setLongitude(location.longitude)
                locationData.setLatitude(location.latitude)
                // MapUtil.getBearing works out the bearing from locationDS and location.
                locationData.setBearing(MapUtil.getBearing(locationDS, location))

                // The update is turned into JSON and encoded as UTF-8 before publishing.
                val data = Gson().toJson(locationData).toByteArray(Charsets.UTF_8)
                try {
                    push(data)
                } catch (e1: Exception) {
                    Loger.LogException(e1)
                    e1.printStackTrace()
                }
            }
        })
    }

    // cars events
    fun subscribe(channels: ArrayList<String>) {
        // Example: with existing Subs for channels a and b and channels = [b, c],
        // subscribeChannels ends as [c] and alreadyExistSubscriptions holds b. Then a is
        // unsubscribed, b is subscribed again and only c gets a new Sub added to subscriptions.
        tpool.submit(object : Runnable {
            override fun run() {
                // Locks on the manager so that subscribe and unsubscribeFromCars calls, which the
                // cached pool may run in parallel, do not interleave over subscriptions.
                synchronized(this@CentrifugeManager) {
                    // Works on a copy, so removing matched channels leaves the caller's list
                    // unchanged.
                    val subscribeChannels: ArrayList<String> =
                        channels.clone() as ArrayList<String>
                    val alreadyExistSubscriptions = ArrayList<Sub>()

                    for (s in subscriptions) {
                        // Only the first match is removed, so a channel name given twice in
                        // channels still gets a new subscription for the extra copy.
                        val index = subscribeChannels.indexOf(s.channel())
                        if (index > -1) {
                            subscribeChannels.removeAt(index)
                        }
                        if (channels.contains(s.channel())) {
                            alreadyExistSubscriptions.add(s)
                        }
                    }

                    //Unsubscribe from old subscriptions
                    val unsubscribeSubscriptions = ArrayList<Sub>()
                    for (s in subscriptions) {
                        if (!channels.contains(s.channel() ?: ""))
                        {
                            unsubscribeSubscriptions.add(s)
                        }
                    }
                    for (s in unsubscribeSubscriptions) {
                        try {
                            s.unsubscribe()
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }
                    }

                    //Resubscribe existing subscriptions
                    for (s in alreadyExistSubscriptions) {
                        try {
                            s.subscribe()
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }
                    }

                    //Subscribe to the new channels
                    for (s in subscribeChannels) {
                        try {
                            // Every new car channel uses subCarsEventChannel, so its messages
                            // reach the registered callbacks.
                            val sub: Sub? = (if (client != null) client.subscribe(
                                s,
                                subCarsEventChannel
                            )
                            else null)
                            if (sub != null) {
                                subscriptions.add(sub)
                            }
                        } catch (e: Exception) {
                            Loger.LogException(e)
                        }
                    }
                }
            }
        })
    }

    // Unsubscribes every car Sub but keeps it in subscriptions, so a later subscribe() call can
    // revive matching ones. Clearing callbacks stops delivery to all listeners.
    fun unsubscribeFromCars() {
        tpool.submit(object : Runnable {
            override fun run() {
                synchronized(this@CentrifugeManager) {
                    try {
                        for (s in subscriptions) {
                            try {
                                s.unsubscribe()
                            } catch (e: Exception) {
                                Loger.LogException(e)
                            }
                        }
                        callbacks = null
                    } catch (e: Exception) {
                        Loger.LogException(e)
                    }
                }
            }
        })
    }

    // A listener that is already present is not added twice, and the new list replaces the old one
    // only once it is complete.
    fun addCallback(callback: CentrifugeManagerListener) {
        val current = callbacks ?: ArrayList()
        if (!current.contains(callback)) {
            val updated = ArrayList(current)
            updated.add(callback)
            callbacks = updated
        }
    }

    // isRun and client live in the companion, so every instance shares them.
    companion object : SingletonHolder<CentrifugeManager, SettingsCentrifuge>(::CentrifugeManager) {
        private const val TAG = "CentrifugeManager"

        var isRun: Boolean = false

        @Volatile
        private lateinit var client: Client
    }
}
