/*
 * Builds the broadcast PendingIntent an alarm fires for a local notification and, through
 * onReceive, turns that broadcast into a posted notification. The int id does two jobs: it is the
 * PendingIntent request code in alarmIntent and the notification id in onReceive. Because of this,
 * reusing an id replaces both the earlier alarm intent and any notification already showing. The
 * message travels as an extra from alarmIntent to onReceive.
 */
package com.belvirex.JewelMatchBlast;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Posts a local notification when its alarm goes off: the app label as title, the message as text,
 * and a tap opens the game.
 */
public class LocalNotificationReceiver extends BroadcastReceiver {
	static final String PREFS = "LocalNotifications";
	/**
	 * How many alarms were scheduled since the last cancel; their ids run from 0 below it.
	 */
	static final String COUNT = "count";
	/**
	 * The channel is created on every receive from API 26 on; creating a channel whose id already
	 * exists does not add a second channel.
	 */
	private static final String CHANNEL_ID = "local_notifications";
	/**
	 * These extra keys are written by alarmIntent and read back by onReceive, so the two must
	 * match.
	 */
	private static final String EXTRA_ID = "id";
	private static final String EXTRA_MESSAGE = "message";

	/**
	 * The alarm's broadcast for id. Extras don't tell PendingIntents apart, so the same id
	 * without a message still finds the scheduled one to cancel.
	 */
	static PendingIntent alarmIntent(Context context, int id, String message) {
		// An explicit component, so the broadcast is delivered only to this receiver class.
		Intent intent = new Intent(context, LocalNotificationReceiver.class);
		intent.putExtra(EXTRA_ID, id);
		intent.putExtra(EXTRA_MESSAGE, message);
		// The id as request code gives each id its own PendingIntent, and FLAG_UPDATE_CURRENT puts
		// the latest extras into an existing one; for example, scheduling ids 0, 1 and 2 keeps
		// three separate intents.
		return PendingIntent.getBroadcast(context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The app label from the manifest is used twice: as the notification title and as the
		// channel's user-visible name.
		CharSequence title = context.getApplicationInfo().loadLabel(context.getPackageManager());
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Notification channels exist only from API 26 (O); older releases build without one.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notificationManager.createNotificationChannel(
					new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a notification
		// rather than from an activity context.
		Intent open = new Intent(context, JewelMatchBlast.class);
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The small icon is the app's own icon. setAutoCancel removes the notification when it is
		// tapped. Request code 0 makes every notification share one content PendingIntent, which
		// carries no per-notification data.
		builder.setSmallIcon(context.getApplicationInfo().icon)
				.setContentTitle(title)
				.setContentText(intent.getStringExtra(EXTRA_MESSAGE))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE));
		// A missing id extra falls back to 0. Posting under an id that is already showing replaces
		// that notification instead of adding another.
		notificationManager.notify(intent.getIntExtra(EXTRA_ID, 0), builder.build());
	}
}
