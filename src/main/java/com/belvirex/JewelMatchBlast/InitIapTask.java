/*
 * A Runnable that asks IapManager to ensure its billing manager exists.
 */
package com.belvirex.JewelMatchBlast;

import com.belvirex.JewelMatchBlast.billing.IapManager;

final class InitIapTask implements Runnable {
	
	@Override
	public void run() {
		IapManager.getInstance().ensureBillingManager();
	}
}
