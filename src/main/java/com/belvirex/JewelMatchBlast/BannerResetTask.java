/*
 * A Runnable that moves the shared banner back to a top offset of zero.
 */
package com.belvirex.JewelMatchBlast;

final class BannerResetTask implements Runnable {

	@Override
	public void run() {
		AdManager.getInstance().resetBannerOffset();
	}

}
