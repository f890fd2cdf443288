/*
 * A Runnable that reports an item bonus, with its amount, price and source code, to the Umeng game
 * agent; all four values are fixed at construction and exceptions are dropped.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

final class ReportBonusItemTask implements Runnable {
	private final String item;
	private final int amount;
	private final float price;
	private final int source;

	ReportBonusItemTask(String item, int amount, float price, int source) {
		this.item = item;
		this.amount = amount;
		this.price = price;
		this.source = source;
	}

	@Override
	public void run() {
		try {
			UMGameAgent.bonus(item, amount, price, source);
		} catch (Exception e) {
		}
	}
}
