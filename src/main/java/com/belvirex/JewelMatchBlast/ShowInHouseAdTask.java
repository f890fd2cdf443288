/*
 * Queued by showInHouseAd; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class ShowInHouseAdTask implements Runnable {
	@Override
	public void run() {
	}
}
