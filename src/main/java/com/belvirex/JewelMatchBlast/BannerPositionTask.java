/*
 * A Runnable that captures an x and y at construction and passes both to AdManager.showBanner when
 * run.
 */
package com.belvirex.JewelMatchBlast;

final class BannerPositionTask implements Runnable {
	private final float x;
	private final float y;

	BannerPositionTask(float x, float y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public void run() {
		AdManager.getInstance().showBanner(this.x, this.y);
	}
}
