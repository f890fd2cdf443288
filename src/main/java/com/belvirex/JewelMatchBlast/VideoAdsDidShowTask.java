/*
 * When run, it reports to native code through videoAdsDidShow, passing the static
 * AdManager.callbackId as read at run time.
 */
package com.belvirex.JewelMatchBlast;

class VideoAdsDidShowTask implements Runnable
{
	final AdManager adManager;
	
	VideoAdsDidShowTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		LDJniHelper.videoAdsDidShow(AdManager.callbackId);
	}
}
