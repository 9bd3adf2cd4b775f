/*
 * Stores orders from the server or push messages in Realm as OrderEntity rows, and decides how
 * each incoming order changes the driver's state. handleIncomingOrder is the main path. It reads
 * the driver profile and recent active orders, then saves the order, ignores it, starts a
 * confirmation timer, stops the location service or fires an OrderCallback, depending on the
 * order's status and driver. Status is stored as enum ordinals, so the enum order is part of the
 * stored data. Some static helpers close the Realm passed to them, while others leave it open for
 * the caller.
 */
package com.evdevo.managers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.evdevo.App;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.counter.services.LocationService;
import com.evdevo.interfaces.OrderManagerListener;
import com.evdevo.model.Order;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderInfo;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.ProfileEntity;
import com.evdevo.model.Trip;
import com.evdevo.services.DataService;
import com.evdevo.services.FcmListener;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;

import io.realm.Realm;
import io.realm.RealmResults;

public class OrderManager {

	private static final String TAG = "OrderManager";
	/**
	 * Opened on the thread that builds the manager; submitOrder's callback uses it to store the
	 * accepted order.
	 */
	private final Realm realm = Realm.getDefaultInstance();

	/**
	 * handleIncomingOrder calls at most one of these per incoming order, and some paths call none.
	 */
	public interface OrderCallback {
		void onNewOrder();
		void onTimeout();
		void onOrderChanged();
		void onDiscard();
	}

	/**
	 * Sends a submit request for the order id with the stored token and stops the alert sound on
	 * any response. On success it saves the returned order, tells the listener and removes its
	 * notification; otherwise it reports the error description, or an empty string for a null
	 * response, together with the id.
	 */
	public void submitOrder(int idOrder, final OrderManagerListener listener) {

		UpdateData.getInstance().submitOrder(new UpdateData.OrderCallBackComplete() {
			@Override
			public void completeWithError(OrderWithError order) {
				Log.d(TAG, "submitOrder");
				SoundManager.Companion.stopSound();

				if (order!=null && !order.isError()) {
					updateOrderEntity(realm, order.getOrder());
					listener.doneWithSuccess(order.getOrder());
					FcmListener.removeNotification(order.getOrder());
				} else {
					listener.doneWithError(order!=null? order.getDescription() : "", idOrder);
				}
			}
		}, SystemUtils.getToken(), idOrder);
	}

	/**
	 * Sets the status ordinal and offline flag on an existing row. The given Realm is closed in
	 * finally, so the caller must not use it afterwards. If no row has that id, the resulting
	 * exception is logged and nothing is written.
	 */
	public static void updateOrderEntity(Realm realm, final int idOrder, final OrderManager.Status status, final boolean internetSate) {
		final OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", idOrder).findFirst();

		try {
			if (orderEntity.isValid()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						orderEntity.setStatus(status.ordinal());
						orderEntity.setOffline(internetSate);
						realm.copyToRealmOrUpdate(orderEntity);
					}
				});
			}
		} catch (Exception e) {
			Loger.LogException(e);
		} finally {
			realm.close();
		}
	}

	/**
	 * Replaces the stored row with a fresh entity built from the server order and also upserts its
	 * tariff; the Realm stays open.
	 */
	private static void updateOrderEntity(Realm realm, final Order order) {
		realm.executeTransaction(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				OrderEntity orderEntity = new OrderEntity();
				orderEntity.initOrderEntity(order);
				realm.copyToRealmOrUpdate(orderEntity);
				realm.copyToRealmOrUpdate(orderEntity.getTariff());
			}
		});
	}

	/**
	 * Writes the finished trip as an OrderInfo keyed by the order id, then updates status and
	 * offline flag. A null trip closes the Realm and returns with no change; every path closes the
	 * Realm.
	 */
	public static void updateOrderEntity(Realm realm, final int idOrder, final Trip finalTrip, final OrderManager.Status status, final boolean internetSate) {
		final OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", idOrder).findFirst();

		if (finalTrip == null) {
			realm.close();
			return;
		}

		try {
			if (orderEntity.isValid()) {
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {

						OrderInfo orderInfo = new OrderInfo();
						orderInfo.setOrderId(idOrder);
						orderInfo.setCost(finalTrip.getPrice());
						// intValue drops any fractional part, so a distance of 12.7 is stored as
						// 12.
						orderInfo.setDistance(finalTrip.getDistance().intValue());
						orderInfo.setFullTime(finalTrip.getFullTime());
						orderInfo.setStayTime(finalTrip.getStopTime());

						realm.copyToRealmOrUpdate(orderInfo);

						orderEntity.setStatus(status.ordinal());
						orderEntity.setOffline(internetSate);

						realm.copyToRealmOrUpdate(orderEntity);
					}
				});
			}
		} catch (Exception e) {
			Loger.LogException(e);
		} finally {
			realm.close();
		}
	}

	/**
	 * Deletes by id; a missing row is a no-op, and the Realm is left open.
	 */
	public static void removeOrder(Realm realm, final int idOrder) {
		realm.executeTransaction(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", idOrder).findFirst();
				if(orderEntity != null) orderEntity.deleteFromRealm();
			}
		});
	}

	/**
	 * Opens its own Realm and closes it on every return path.
	 */
	public static void handleIncomingOrder(Order order, String fromEvent, OrderCallback callbacks) {
		Realm realm = Realm.getDefaultInstance();

		ProfileEntity profileEntity = realm.where(ProfileEntity.class).findFirst();
		// Active orders are those from the last two hours (2 × 3,600,000 = 7,200,000 ms before
		// currentTimeMillis) whose status is SUBMITTED, DRIVER_CAME or IN_PROCESS.
		RealmResults<OrderEntity> list = realm.where(OrderEntity.class)
				.greaterThan("timestamp", System.currentTimeMillis() - (60*60*1000) * 2)
				.beginGroup()
				.equalTo("status", Status.SUBMITTED.ordinal())
				.or()
				.equalTo("status", Status.DRIVER_CAME.ordinal())
				.or()
				.equalTo("status", Status.IN_PROCESS.ordinal())
				.endGroup()
				.findAll();

		// If a stored active copy has a lower sentCount than the incoming one, the call ends with
		// no change. For example, stored 1 and incoming 2 is dropped, while stored 2 and incoming
		// 2 goes on.
		for (OrderEntity orderEntity : list) {
			if (orderEntity.getId() == order.getId()) {
				if (orderEntity.getSentCount() < order.getSentCount()) {
					realm.close();
					return;
				}
			}
		}

		// Orders still waiting for a driver in the same two-hour window.
		RealmResults<OrderEntity> result = realm.where(OrderEntity.class)
				.greaterThan("timestamp", System.currentTimeMillis() - (60 * 60 * 1000) * 2)
				.equalTo("status", Status.WAITING_DRIVER.ordinal())
				.findAll();

		int driverId = profileEntity.getId();

		// This branch handles orders assigned to this driver; a SUCCESS order is only saved, with
		// no callback.
		if (driverId == order.getIdDriver()) {
			if (order.getStatus() == Status.SUCCESS.ordinal()) {
				saveOrder(realm, order);
			} else if (order.getStatus() == Status.DISCARD.ordinal()) {

				// The location service stops only when no other active order is in the window and no
				// custom trip is running.
				if (list.where().notEqualTo("id", order.getId()).count() == 0 && !SystemUtils.loadCustomTrip(App.getInstance().getApplicationContext())) {
					Intent locationServiceIntent = new Intent(App.getInstance(), LocationService.class);
					App.getInstance().getApplicationContext().stopService(locationServiceIntent);
				}

				saveOrder(realm, order);
				callbacks.onDiscard();
			} else if (order.getStatus() == Status.SUBMITTED.ordinal() || order.getStatus() == Status.DRIVER_CAME.ordinal() || order.getStatus() == Status.IN_PROCESS.ordinal()) {
				saveOrder(realm, order);
				callbacks.onOrderChanged();
			}
		} else if (order.getStatus() == Status.WAITING_DRIVER.ordinal()) {
			boolean orderHasCopy = isOrderHasCopy(realm, order);

			// The timer starts and the order is saved only if at most one waiting order is stored,
			// no identical copy exists, and there is either no active order or a single one that
			// is IN_PROCESS.
			if (result.size() <= 1 && !orderHasCopy)
				if (list.size() == 0 || (list.size() == 1 && list.get(0).getStatus() == Status.IN_PROCESS.ordinal())) {
					startTimerService(order);
					saveOrder(realm, order);
				}
			// A duplicate still triggers onNewOrder while the app is in the background.
			if (!orderHasCopy || !App.isInForeground()) {
				callbacks.onNewOrder();
			}
		} else { // other status
			Loger.Log("TIMEOUT");
			// A TIMEOUT for an order that is still active locally is ignored entirely.
			if (order.getStatus() == Status.TIMEOUT.ordinal()) {
				for (OrderEntity orderEntity : list) {
					if (order.getId() ==  orderEntity.getId()) {
						realm.close();
						return;
					}
				}
			}

			// Here the driver id always differs, so the timer stops when the first waiting result
			// is this order and the status is DISCARD or SUBMITTED.
			if (result.size() > 0 && result.get(0).getId() == order.getId()) {
				if (order.getStatus() == Status.DISCARD.ordinal() || (order.getIdDriver() != driverId && order.getStatus() == Status.SUBMITTED.ordinal())) {
					DataService.getInstance().getOrderTimer().stop();
				}
			}

			callbacks.onTimeout();
		}
		realm.close();
	}

	/**
	 * Upserts by primary key without saving the tariff, unlike the private updateOrderEntity; the
	 * Realm stays open.
	 */
	public static void saveOrder(Realm realm, final Order order) {
		realm.executeTransaction(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				OrderEntity orderEntity = new OrderEntity();
				orderEntity.initOrderEntity(order);
				realm.copyToRealmOrUpdate(orderEntity);
				Log.d(TAG, "saveOrder: " + orderEntity.toString());
			}
		});
	}

	/**
	 * Finds a stored row equal to the order on every listed content field and status, ignoring id;
	 * any single differing field gives false.
	 */
	public static boolean isOrderHasCopy(Realm realm, Order order) {
		return realm.where(OrderEntity.class)
				.equalTo("idCustomer", order.getIdCustomer())
				.equalTo("city", order.getCity())
				.equalTo("addressStart", order.getAddressStart())
				.equalTo("longitudeStart", order.getLongitudeStart())
				.equalTo("latitudeStart", order.getLatitudeStart())
				.equalTo("addressFinish", order.getAddressFinish())
				.equalTo("longitudeFinish", order.getLongitudeFinish())
				.equalTo("latitudeFinish", order.getLatitudeFinish())
				.equalTo("phoneNumber", order.getPhoneNumber())
				.equalTo("status", order.getStatus())
				.equalTo("priceMultiplier", order.getPriceMultiplier())
				.equalTo("estimatedPrice", order.getEstimatedPrice())
				.equalTo("comment", order.getComment())
				.equalTo("paymentMethod", order.getPaymentMethod())
				.findFirst() != null;
	}

	/**
	 * Same deletion as the id overload, using the order's id.
	 */
	public static void removeOrder(Realm realm, final Order order) {
		realm.executeTransaction(new Realm.Transaction() {
			@Override public void execute(Realm realm) {
				OrderEntity orderEntity = realm.where(OrderEntity.class).equalTo("id", order.getId()).findFirst();
				if(orderEntity != null) {
					Log.d(TAG, "delete2: ");
					orderEntity.deleteFromRealm();
				}
			}
		});
	}

	/**
	 * Uses timeToConfirm, or 15000 when it is 0: 0 gives 15000 and 20000 gives 20000. The timer is
	 * created lazily, and start is posted to the main looper so it runs on the main thread
	 * whatever the caller's thread.
	 */
	private static void startTimerService(Order order) {
		long defaultTimeOut = 15000L;

		final long mTimeOut = order.getTimeToConfirm() == 0? defaultTimeOut : order.getTimeToConfirm();

		if(DataService.getInstance().getOrderTimer() == null)
			DataService.getInstance().initOrderTimer();

		new Handler(Looper.getMainLooper()).post(() -> {
			DataService.getInstance().getOrderTimer().start(mTimeOut);
		});
	}

	/**
	 * Ordinals run from NONE=0 to FROM_LINK=9 and are stored and compared with server status
	 * codes, so reordering or inserting values changes their meaning.
	 */
	public enum Status {
		NONE, WAITING_DRIVER,
		SUBMITTED, DRIVER_CAME, IN_PROCESS,
		DISCARD, SUCCESS, TIMEOUT, DISCARD_BY_DRIVER, FROM_LINK;
	}
}
