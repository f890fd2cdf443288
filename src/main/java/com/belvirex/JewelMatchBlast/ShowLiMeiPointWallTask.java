/*
 * Queued by showLiMeiPointWall; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class ShowLiMeiPointWallTask implements Runnable{
	@Override
	public void run() {
	}
}
