package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; executing this task changes nothing.
 */
final class NoOpTask2 implements Runnable {

	@Override
	public void run() {
	}

}
