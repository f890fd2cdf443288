/*
 * A Runnable that reports a coin bonus and its source code to the Umeng game agent, dropping any
 * exception.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class ReportBonusTask implements Runnable {
	private final float coins;
	private final int source;

	ReportBonusTask(float coins, int source) {
		this.coins = coins;
		this.source = source;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.bonus(this.coins, this.source);
		} catch (Exception e) {
		}
	}
}
