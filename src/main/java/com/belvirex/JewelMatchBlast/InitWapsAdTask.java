/*
 * Queued by initWapsAd; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class InitWapsAdTask implements Runnable {

	@Override
	public void run() {
	}
	
}
