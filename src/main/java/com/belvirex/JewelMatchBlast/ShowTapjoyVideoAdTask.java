/*
 * Queued by showTapjoyVideoAd; its run body is empty, so running it does nothing.
 */
package com.belvirex.JewelMatchBlast;

final class ShowTapjoyVideoAdTask implements Runnable {
	@Override
	public void run() {
	}}
