/*
 * A stateless Runnable that holds no label or other fields, so every instance runs the same way.
 */
package com.belvirex.JewelMatchBlast;

/**
 * The run body is empty, so this task does nothing.
 */
final class BeginEventWithLabelTask implements Runnable {

	@Override
	public void run() {
	}

}
