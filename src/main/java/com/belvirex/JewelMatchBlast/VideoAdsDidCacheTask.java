/*
 * When run, it reports to native code through videoAdsDidCache, passing the static
 * AdManager.callbackId as read at run time.
 */
package com.belvirex.JewelMatchBlast;

class VideoAdsDidCacheTask implements Runnable
{
	final AdManager adManager;
	
	VideoAdsDidCacheTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		LDJniHelper.videoAdsDidCache(AdManager.callbackId);
	}
}
