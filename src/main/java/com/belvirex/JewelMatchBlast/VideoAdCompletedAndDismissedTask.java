/*
 * Reports the end of a rewarded video to the native game through LDJniHelper in a single task, so
 * the native side always receives both of its calls together.
 */
package com.belvirex.JewelMatchBlast;

class VideoAdCompletedAndDismissedTask implements Runnable
{
	final AdManager adManager;
	
	VideoAdCompletedAndDismissedTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		// Completion is reported before dismissal, and both use callbackId as read at run time.
		LDJniHelper.videoAdsCompleted(AdManager.callbackId);
		LDJniHelper.videoAdsDidDismiss(AdManager.callbackId);
	}
}
