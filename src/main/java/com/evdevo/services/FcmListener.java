/*
 * Turns Firebase data messages into informational notifications or incoming-order handling.
 * onMessageReceived dispatches on the payload's category: info messages go straight to
 * infoNotification, while order messages are parsed from JSON in addOrder, acknowledged to the
 * server, filtered by age and status, then handed to OrderManager. OrderManager's callbacks choose
 * between an order notification, an info notification, a toast or cancelling a notification. The
 * orders channel is created by init and again by sendNotification on Android O and later, and
 * areNotificationsEnabled reads that channel to decide whether SoundManager must play the alert
 * itself. onNewToken forwards refreshed push tokens to analytics and the server.
 */
package com.evdevo.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.activites.DrawerMenuActivity;
import com.evdevo.activites.main.MainActivity;
import com.evdevo.api.UpdateData;
import com.evdevo.audio.SoundManager;
import com.evdevo.managers.OrderManager;
import com.evdevo.model.Order;
import com.evdevo.model.ProfileEntity;
import com.evdevo.utils.Loger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

public class FcmListener extends FirebaseMessagingService {

	private static final String TAG = "FcmListener";
	/**
	 * Channel id shared by createNotificationChannel and areNotificationsEnabled; it is public,
	 * static and not final, so reassigning it changes which channel both of them create and
	 * inspect.
	 */
	public static String ORDERS_CHANNEL_ID = "orders_channel";

	/**
	 * Called at startup; it delegates to createNotificationChannels, which does nothing below API
	 * 26.
	 */
	public static void init() {
		Log.d(TAG, "init: ");
		createNotificationChannels();
	}

	private static void createNotificationChannels() {
		// NotificationChannel exists only from Android O, so older versions skip channel creation.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createNotificationChannel(App.getInstance());
		}
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage)
	{
		super.onMessageReceived(remoteMessage);
		// Only the data map is read, using the keys category, body and title; for order messages
		// the body holds the order JSON.
		Map<String, String> message = remoteMessage.getData();
		String category = message.get("category");
		String notificationMessage = message.get("body");
		String infoText = message.get("title");

		// Any exception is logged instead of escaping the service, including a missing category
		// key, where get returns null and equals throws.
		try {
            Loger.Log(message.toString());
			// Only the exact spellings "Info"/"info" and "order"/"Order" are handled; any other
			// category is ignored.
			if(category.equals("Info") || category.equals("info"))
			infoNotification(getApplicationContext(), infoText);
			else if(category.equals("order") || category.equals("Order")) {
				addOrder(getApplicationContext(), notificationMessage);
			}
		}catch(Exception e){
            Loger.LogException(e);
		}

	}

	private void addOrder(final Context context, String startOrder){
		// Gson returns null for null or empty input, so the check below stops an empty body from
		// going any further.
		final Order order = new Gson().fromJson(startOrder, Order.class);

		if(order == null){
			return;
		}

		// Delivery is reported before the age filter, so orders dropped below are still
		// acknowledged.
		UpdateData.getInstance().markOrderAsDelivered(order.getId(), "notification");

		String strTime = order.getDate();
		if (strTime != null) {
			// Dates are read as UTC in the form yyyy-MM-dd HH:mm:ss; if parsing fails, date stays
			// null and the order skips the age filter.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date date = null;
			try {
				date = formatter.parse(strTime);
			} catch (ParseException e) {
                Loger.LogException(e);
			}
			// 15 * 60 * 1000 is 900000 ms. For an order dated 12:00:00 UTC received at 12:16:00,
			// the age is 960000 ms, so it is dropped unless its status is one of the four listed.
			if (date != null && System.currentTimeMillis() - (date.getTime()) > 15 * 60 * 1000) {
				//Не показывать заказ, если прошло больше 15 минут и заказ не в процессе выполнения
				if (order.getStatus() != OrderManager.Status.SUBMITTED.ordinal() &&
						order.getStatus() != OrderManager.Status.DRIVER_CAME.ordinal() &&
						order.getStatus() != OrderManager.Status.IN_PROCESS.ordinal() &&
						order.getStatus() != OrderManager.Status.DISCARD.ordinal()) {
					return;
				}
			}
		}

		OrderManager.handleIncomingOrder(order, "Firebase", new OrderManager.OrderCallback() {
			@Override
			public void onNewOrder() {
				// The order notification is posted only when neither the app UI nor the floating
				// view is showing.
				if (!App.isInForeground() && !FloatingViewService.shouldBeVisible) {
					sendNotification(context, order);
				}
			}

			@Override
			public void onOrderChanged() {
				if (!App.isInForeground()) {
					infoNotification(context, context.getResources().getString(R.string.order_changed));
				}
			}

			@Override
			public void onDiscard() {
				// The alert sound stops whether or not the app is in the foreground.
				SoundManager.Companion.stopSound();

				if (!App.isInForeground()) {
					infoNotification(context,context.getResources().getString(R.string.discard_alert));
				} else {
					// onMessageReceived runs off the main thread, so the toast is posted to the
					// main looper.
					Handler mainHandler = new Handler(Looper.getMainLooper());

					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							Toast.makeText(FcmListener.this, getString(R.string.discard_toast, order.getAddressStart(), order.getAddressFinish()), Toast.LENGTH_LONG)
									.show();
						}
					});
				}
			}

			@Override
			public void onTimeout() {
				if (!App.isInForeground()) {
				  // The notification is cancelled by the order id, which is the same id
				  // sendNotification passes to notify.
				  removeNotification(order);
				}
			}
		});
		// Sent after the order reaches OrderManager, whatever the callbacks do; local receivers of
		// MESSAGE_RECEIVED get the raw JSON under "data".
		Intent intent = new Intent("MESSAGE_RECEIVED");
		intent.putExtra("data", startOrder);
		LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
	}

	/**
	 * Static and built on the application instance, so it can be called without this service; the
	 * notification is cancelled before the sound is stopped, and a failure stopping the sound is
	 * only logged.
	 */
	public static void removeNotification(Order order) {
		NotificationManager nm = (NotificationManager) App.getInstance().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(order.getId());

		try {
			SoundManager.Companion.stopSound();
		} catch(Exception e )
		{
            Loger.LogException(e);
		}
	}

	private void sendNotification(Context context,Order order) {
		// TIMEOUT is the PendingIntent request code: 2 here and 3 in infoNotification, which keeps
		// the two intents distinct. FLAG_ONE_SHOT lets each be sent only once.
		final int TIMEOUT = 2;

		Intent notificationIntent = new Intent(context, DrawerMenuActivity.class);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		PendingIntent pendingIntent = PendingIntent.getActivity(context, TIMEOUT,
				notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Intent cancelIntent = new Intent(context, ButtonReceiver.class);
		cancelIntent.putExtra("notificationId", order.getId());

		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		NotificationCompat.Builder builder;
		// On O and later, sound and priority come from the channel, so setPriority is applied only
		// in the pre-O branch.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			String channelId = createNotificationChannel(context);
			builder = new NotificationCompat.Builder(context, channelId)
					.setLargeIcon(bitmap)
					.setSmallIcon(R.mipmap.ic_mipmap_launcher)
					.setContentTitle(order.getAddressStart())
					.setTicker(getResources().getString(R.string.app_name))
					.setContentText(order.getAddressStart() + " - " + order.getAddressFinish())
					.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
					.setSound(Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.taxi_order2))
					.setAutoCancel(true)
					.setContentIntent(pendingIntent);
		} else
		{
			builder = new NotificationCompat.Builder(context)
					.setLargeIcon(bitmap)
					.setSmallIcon(R.mipmap.ic_mipmap_launcher)
					.setContentTitle(order.getAddressStart())
					.setTicker(getResources().getString(R.string.app_name))
					.setContentText(order.getAddressStart() + " - " + order.getAddressFinish())
					.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
					.setSound(Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.taxi_order2))
					.setAutoCancel(true)
					.setContentIntent(pendingIntent)
					.setPriority(NotificationCompat.PRIORITY_MAX);
		}
		builder.setStyle(new NotificationCompat.InboxStyle());

		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = builder.build();
		// Assigning flags replaces whatever flags build() set, leaving only FLAG_AUTO_CANCEL.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(order.getId(), notification);

		// SoundManager plays the alert itself when the system sound is not expected to be heard,
		// and also on API 21 and below.
		if(!areNotificationsEnabled(context))
		{
			SoundManager.Companion.playSound();
		} else if(android.os.Build.VERSION.SDK_INT <= 21)
		{
			SoundManager.Companion.playSound();
		}
	}

	public static String createNotificationChannel(Context context) {
		int importance = NotificationManager.IMPORTANCE_HIGH;

		// Once a channel with this id exists, Android keeps its original sound and importance, so
		// repeated calls do not change them.
		NotificationChannel mChannel = new NotificationChannel(ORDERS_CHANNEL_ID, App.getInstance().getString(R.string.channel_orders), importance);
		mChannel.enableLights(true);
		mChannel.setLightColor(Color.RED);
		mChannel.enableVibration(true);
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
		mChannel.setSound(Uri.parse("android.resource://" + context.getApplicationContext().getPackageName() + "/" + R.raw.taxi_order2), audioAttributes);
		mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		notificationManager.createNotificationChannel(mChannel);

		return ORDERS_CHANNEL_ID;
	}

	private void infoNotification(Context context, String infoText) {
		final int TIMEOUT = 3;
		// A Realm instance is opened only to check whether any profile exists and is closed at
		// once; with a profile the tap opens DrawerMenuActivity, otherwise MainActivity.
		Realm realm =Realm.getDefaultInstance();
		ProfileEntity cm = realm.where(ProfileEntity.class).findFirst();
		boolean hasProfile = cm != null;
		realm.close();
		Intent notificationIntent;

		if (hasProfile)
			notificationIntent = new Intent(context, DrawerMenuActivity.class);
		else
			notificationIntent = new Intent(context, MainActivity.class);

		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		PendingIntent pendingIntent = PendingIntent.getActivity(context, TIMEOUT,
				notificationIntent, PendingIntent.FLAG_ONE_SHOT);

		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		String CHANNEL_ID = "";

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			CHANNEL_ID = "channel_info";
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setLargeIcon(bitmap)
				.setSmallIcon(R.mipmap.ic_mipmap_launcher)
				.setContentTitle(getString(R.string.app_name))
				.setTicker(getString(R.string.app_name))
				.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL)
				.setContentIntent(pendingIntent)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(infoText))
				.setContentText(infoText)
				.setChannelId(CHANNEL_ID)
				.setPriority(NotificationCompat.PRIORITY_MAX);

		NotificationManager notificationManager = (NotificationManager)context.getSystemService(NOTIFICATION_SERVICE);
		Notification notification = builder.build();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// The fixed id 0 makes each info notification replace the previous one.
		notificationManager.notify(0, notification);
	}

	@Override
	public void onNewToken(String s) {
        // The refreshed token goes both to analytics and to the server through UpdateData.
        App.getInstance().getAnalytics().setPushNotificationToken(s);
		UpdateData.getInstance().updateToken(s);
	}

	public static boolean areNotificationsEnabled(Context context) {
		// Returns false when the app's notifications are blocked. On O and later, it also requires
		// the orders channel to have DEFAULT or HIGH importance and the notification stream to be
		// above its minimum volume. Earlier versions return true.
		if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        } else {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
				NotificationChannel notificationChannel = mNotificationManager.getNotificationChannel(ORDERS_CHANNEL_ID);
				AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
				boolean isMaxVolume;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
					// From P the stream's real minimum is compared; earlier versions treat 0 as
					// the minimum.
					isMaxVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != audioManager.getStreamMinVolume(AudioManager.STREAM_NOTIFICATION);
				} else {
					isMaxVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) != 0;
				}
				boolean isImportanceEnabled = notificationChannel.getImportance() == NotificationManager.IMPORTANCE_DEFAULT || notificationChannel.getImportance() == NotificationManager.IMPORTANCE_HIGH;
				return isImportanceEnabled && isMaxVolume;
			}

			return true;
        }
    }

	/**
	 * Cancels the notification whose id arrives in the "notificationId" extra; without the extra
	 * the id is 0, the same id infoNotification uses.
	 */
	public static class ButtonReceiver extends BroadcastReceiver {
		public ButtonReceiver() {}
		@Override
		public void onReceive(Context context, Intent intent) {
			int notificationId = intent.getIntExtra("notificationId", 0);

			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(notificationId);
		}
	}
}
