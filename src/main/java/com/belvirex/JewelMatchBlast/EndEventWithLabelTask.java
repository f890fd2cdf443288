/*
 * A stateless Runnable that holds no label or fields, so every instance behaves identically.
 */
package com.belvirex.JewelMatchBlast;

/**
 * Empty run method; scheduling it has no effect at all.
 */
final class EndEventWithLabelTask implements Runnable {

	@Override
	public void run() {
	}

}
