/*
 * A Runnable that reports a failed level by name to the Umeng game agent, swallowing any
 * exception.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class FailLevelTask implements Runnable {
	private final String levelName;

	FailLevelTask(String levelName) {
		this.levelName = levelName;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.failLevel(this.levelName);
		} catch (Exception e) {
		}
	}
}
