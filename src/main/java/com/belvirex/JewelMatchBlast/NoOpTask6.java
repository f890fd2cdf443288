package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; scheduling it has no effect at all.
 */
final class NoOpTask6 implements Runnable {

	@Override
	public void run() {
	}

}
