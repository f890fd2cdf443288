/*
 * A Runnable carrying one vertical offset, applied to the shared banner through
 * AdManager.setBannerOffsetY when run.
 */
package com.belvirex.JewelMatchBlast;

final class BannerOffsetYTask implements Runnable {
	private final float offsetY;
	BannerOffsetYTask(float offsetY) {
		this.offsetY = offsetY;
	}

	@Override
	public void run() {
		AdManager.getInstance().setBannerOffsetY(offsetY);
	}

}
