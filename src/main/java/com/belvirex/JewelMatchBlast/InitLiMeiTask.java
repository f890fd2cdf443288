/*
 * Queued by initLiMei; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class InitLiMeiTask implements Runnable {
	
	@Override
	public void run() {
	}
}
