/*
 * A stateless task that asks the IapManager singleton to restore purchases each time it runs; it
 * holds nothing, so it can be reused.
 */
package com.belvirex.JewelMatchBlast;

import com.belvirex.JewelMatchBlast.billing.IapManager;

/**
 * Runs IapManager.restorePurchases when posted and does nothing else.
 */
final class RestorePurchasesTask implements Runnable {

	@Override
	public void run() {
		IapManager.getInstance().restorePurchases();
	}

}
