package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; posting it has no observable effect.
 */
final class NoOpTask3 implements Runnable {

	@Override
	public void run() {
	}

}
