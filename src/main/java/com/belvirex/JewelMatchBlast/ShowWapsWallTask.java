/*
 * Queued by showWapsWall; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class ShowWapsWallTask implements Runnable {

	@Override
	public void run() {
	}
}
