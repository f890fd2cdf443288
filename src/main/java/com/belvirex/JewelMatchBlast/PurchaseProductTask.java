/*
 * Defers a store purchase: the SKU and subscription flag fixed at construction go to the
 * IapManager singleton only when the task executes.
 */
package com.belvirex.JewelMatchBlast;

import com.belvirex.JewelMatchBlast.billing.IapManager;

/**
 * Starts a purchase of sku, passing isSubs through to startPurchase unchanged.
 */
final class PurchaseProductTask implements Runnable {
	private final String sku;
	private final boolean isSubs;

	PurchaseProductTask(String sku, boolean isSubs) {
		this.sku = sku;
		this.isSubs = isSubs;
	}

	@Override
	public void run() {
		IapManager.getInstance().startPurchase(this.sku, this.isSubs);
	}

}
