/*
 * Defers a store price query: the SKU and type arrays held since construction go to IapManager's
 * querySubscriptions when run. Any change made to those arrays before then changes the query.
 */
package com.belvirex.JewelMatchBlast;

import com.belvirex.JewelMatchBlast.billing.IapManager;

/**
 * Passes the SKU and type arrays to querySubscriptions as given, without copying them.
 */
final class RequestLocalizedPriceTask implements Runnable {
	private final String[] skus;
	private final String[] types;

	RequestLocalizedPriceTask(String[] skus, String[] types) {
		this.skus = skus;
		this.types = types;
	}

	@Override
	public void run() {
		IapManager.getInstance().querySubscriptions(this.skus, this.types);
	}

}
