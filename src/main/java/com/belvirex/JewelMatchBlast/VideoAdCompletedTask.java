/*
 * A Runnable posted by AdManager's reward callbacks that tells native code a rewarded video was
 * completed, passing AdManager.callbackId.
 */
package com.belvirex.JewelMatchBlast;

class VideoAdCompletedTask implements Runnable {
	private final AdManager adManager;
	
	VideoAdCompletedTask(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void run() {
		LDJniHelper.videoAdsCompleted(AdManager.callbackId);
	}
}
