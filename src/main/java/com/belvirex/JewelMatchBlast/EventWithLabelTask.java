/*
 * A Runnable that logs a Umeng event with an id and a single label; any exception from the
 * analytics call is caught and dropped.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

final class EventWithLabelTask implements Runnable {
	private final String eventId;
	private final String label;

	EventWithLabelTask(String eventId, String label) {
		this.eventId = eventId;
		this.label = label;
	}

	@Override
	public void run() {
		try {
			MobclickAgent.onEvent(JewelMatchBlast.getInstance(), this.eventId, this.label);
		} catch (Exception e) {
		}
	}
}
