package com.belvirex.JewelMatchBlast;

/**
 * Calls exitGame on the main activity when run.
 */
final class GameExitTask implements Runnable {

	@Override
	public void run() {
			JewelMatchBlast.getInstance().exitGame();
		
	}
}
