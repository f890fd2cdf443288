/*
 * A stateless Runnable with no fields; one instance can be posted any number of times.
 */
package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; executing this task changes nothing.
 */
final class ExitLevelTask implements Runnable {

	@Override
	public void run() {
	}

}
