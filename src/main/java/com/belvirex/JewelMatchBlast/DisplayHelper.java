/*
 * Reads the full pixel height of the display through the window manager of the game activity
 * singleton.
 */
package com.belvirex.JewelMatchBlast;

import android.graphics.Point;

/**
 * Screen facts of the running game activity.
 */
final class DisplayHelper {
	/**
	 * Height of the whole display in pixels, system bars included, as the game runs fullscreen.
	 */
	static int getScreenHeight() {
		Point size = new Point();
		// getRealSize writes into the Point it is given rather than returning a value, which is
		// why size is allocated first.
		JewelMatchBlast.getInstance().getWindowManager().getDefaultDisplay().getRealSize(size);
		return size.y;
	}
}
