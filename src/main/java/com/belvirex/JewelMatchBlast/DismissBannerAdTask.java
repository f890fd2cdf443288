/*
 * A Runnable that hides the shared banner through AdManager.hideBanner when run.
 */
package com.belvirex.JewelMatchBlast;

final class DismissBannerAdTask implements Runnable {

	@Override
	public void run() {
		AdManager.getInstance().hideBanner();
	}

}
