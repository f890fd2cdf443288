package com.belvirex.JewelMatchBlast;

import com.belvirex.JewelMatchBlast.billing.IapManager;

/**
 * Passes the SKU and type arrays to querySubscriptions as given, without copying them.
 */
final class SendKeyValuesTask implements Runnable {
	private final String[] skus;
	private final String[] types;

	SendKeyValuesTask(String[] skus, String[] types) {
		this.skus = skus;
		this.types = types;
	}

	@Override
	public void run() {
		IapManager.getInstance().querySubscriptions(this.skus, this.types);
	}

}
