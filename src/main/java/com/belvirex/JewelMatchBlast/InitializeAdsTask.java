/*
 * A Runnable that calls AdManager.initialize, which does its work only on the first call.
 */
package com.belvirex.JewelMatchBlast;

final class InitializeAdsTask implements Runnable {

	@Override
	public void run() {
		AdManager.initialize();
	}

}
