/*
 * A stateless Runnable with no fields, so every instance is interchangeable and can be reused.
 */
package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; posting it has no observable effect.
 */
final class BeginEventTask implements Runnable {

	@Override
	public void run() {
	}

}
