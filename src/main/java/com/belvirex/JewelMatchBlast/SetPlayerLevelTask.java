/*
 * A Runnable that sends the player's level number to the Umeng game agent, ignoring exceptions.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class SetPlayerLevelTask implements Runnable {
	private final int level;

	SetPlayerLevelTask(int level) {
		this.level = level;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.setPlayerLevel(this.level);
		} catch (Exception e) {
		}
	}
}
