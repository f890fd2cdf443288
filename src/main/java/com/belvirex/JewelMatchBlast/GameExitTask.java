package com.belvirex.JewelMatchBlast;

/**
 * Calls onLoadComplete on the main activity when run.
 */
final class GameExitTask implements Runnable {

	@Override
	public void run() {
			JewelMatchBlast.getInstance().onLoadComplete();
		
	}
}
