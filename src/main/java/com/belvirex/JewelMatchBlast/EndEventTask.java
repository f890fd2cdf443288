/*
 * A stateless Runnable with no fields, so every instance is interchangeable and reusable.
 */
package com.belvirex.JewelMatchBlast;

/**
 * Does nothing when run; the run method has no statements.
 */
final class EndEventTask implements Runnable {

	@Override
	public void run() {
	}

}
