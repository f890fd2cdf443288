/*
 * A Runnable that moves the shared banner to the screen bottom through
 * AdManager.positionBannerBottom.
 */
package com.belvirex.JewelMatchBlast;

final class BannerLayoutTask implements Runnable {

	@Override
	public void run() {
		AdManager.getInstance().positionBannerBottom();
	}

}
