/*
 * A Runnable that logs one Umeng event by id, ignoring any exception the analytics call throws.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

final class EventTask implements Runnable {
	private final String eventId;

	EventTask(String eventId) {
		this.eventId = eventId;
	}

	@Override
	public void run() {
		try {
			MobclickAgent.onEvent(JewelMatchBlast.getInstance(), this.eventId);
		} catch (Exception e) {
		}
	}
}
