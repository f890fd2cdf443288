/*
 * Carries the delay and message from LDJniHelper.scheduleLocalNotification and hands both
 * unchanged to the activity's scheduleLocalNotification when run.
 */
package com.belvirex.JewelMatchBlast;

final class ScheduleLocalNotificationTask implements Runnable {
	final double delay;
	final String message;
	
	ScheduleLocalNotificationTask(double delay, String message)
	{
		this.delay = delay;
		this.message = message;
	}

	@Override
	public void run() {
		JewelMatchBlast.getInstance().scheduleLocalNotification(delay, message);
	}
}
