/*
 * A Runnable that turns parallel key and value arrays into a map and logs it as one Umeng event;
 * exceptions, such as from null arrays, are caught and the event is dropped.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

final class EventWithParamsTask implements Runnable {
	private final String keys[];
	private final String values[];
	private final String eventId;

	EventWithParamsTask(String keys[], String values[], String eventId) {
		this.keys = keys;
		this.values = values;
		this.eventId = eventId;
	}

	@Override
	public void run() {
		try {
			Map<String, String> eventMap = new HashMap<String, String>();

			// Pairs stop at the shorter array, so keys a, b, c with values 1, 2 log only a=1 and
			// b=2; a repeated key keeps its last value.
			int num = Math.min(keys.length, values.length);
			for (int i = 0; i < num; ++i) {
				eventMap.put(keys[i], values[i]);
			}

			MobclickAgent.onEvent(JewelMatchBlast.getInstance(), eventId, eventMap);
		} catch (Exception e) {
		}
	}
}
