/*
 * A Runnable that reports a finished level by name to the Umeng game agent, swallowing any
 * exception.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class FinishLevelTask implements Runnable {
	private final String levelName;

	FinishLevelTask(String levelName) {
		this.levelName = levelName;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.finishLevel(this.levelName);
		} catch (Exception e) {
		}
	}
}
