/*
 * A Runnable whose run method does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class InitYouMiWallTask implements Runnable {

	@Override
	public void run() {
	}

}
