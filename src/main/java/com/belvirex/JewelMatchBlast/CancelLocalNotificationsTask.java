package com.belvirex.JewelMatchBlast;

/**
 * Queued by cancelAllLocalNotifications; it delegates entirely to the activity.
 */
final class CancelLocalNotificationsTask implements Runnable {
	@Override
	public void run() {
		JewelMatchBlast.getInstance().cancelAllLocalNotifications();
	}
}
