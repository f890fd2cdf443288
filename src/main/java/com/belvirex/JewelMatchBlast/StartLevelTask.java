/*
 * A Runnable that reports the start of a named level to the Umeng game agent, ignoring exceptions.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class StartLevelTask implements Runnable {
	private final String levelName;

	StartLevelTask(String levelName) {
		this.levelName = levelName;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.startLevel(this.levelName);
		} catch (Exception e) {
		}
	}
}
