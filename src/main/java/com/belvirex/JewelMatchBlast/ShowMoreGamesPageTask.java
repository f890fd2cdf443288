/*
 * A stateless task that calls openMoreApps on the game activity singleton when it is run.
 */
package com.belvirex.JewelMatchBlast;

/**
 * Opens the more-apps screen through the main activity.
 */
final class ShowMoreGamesPageTask implements Runnable {

	@Override
	public void run() {
		JewelMatchBlast.getInstance().openMoreApps();
	}

}
