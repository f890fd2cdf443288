/*
 * When run, it calls native LDJniHelper.postWillShowBannerAdNotification, and it keeps the
 * AdManager it was built with.
 */
package com.belvirex.JewelMatchBlast;

class PostWillShowBannerAdTask implements Runnable
{
	final AdManager adManager;
	
	PostWillShowBannerAdTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		LDJniHelper.postWillShowBannerAdNotification();
	}
}
