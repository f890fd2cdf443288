package com.belvirex.JewelMatchBlast;

/**
 * The run body is empty, so this task does nothing.
 */
final class NoOpTask4 implements Runnable {

	@Override
	public void run() {
	}

}
