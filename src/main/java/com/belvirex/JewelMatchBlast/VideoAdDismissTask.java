/*
 * A Runnable posted when a rewarded video closes before any reward, telling native code it was
 * dismissed.
 */
package com.belvirex.JewelMatchBlast;

class VideoAdDismissTask implements Runnable {
	private final AdManager adManager;
	
	VideoAdDismissTask(AdManager adManager) {
		this.adManager = adManager;
	}

	@Override
	public void run() {
		LDJniHelper.videoAdsDidDismiss(AdManager.callbackId);
	}

}
