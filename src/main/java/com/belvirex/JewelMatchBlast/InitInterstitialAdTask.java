/*
 * A Runnable that triggers the first interstitial load through AdManager.initInterstitial.
 */
package com.belvirex.JewelMatchBlast;

final class InitInterstitialAdTask implements Runnable {

	@Override
	public void run() {
		AdManager.getInstance().initInterstitial();
	}

}
