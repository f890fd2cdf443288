/*
 * When run, it reports to native code through LDJniHelper.postWillDismissBannerAdNotification, and
 * it keeps the AdManager it was given.
 */
package com.belvirex.JewelMatchBlast;

class PostWillDismissBannerAdTask implements Runnable
{
	final AdManager adManager;
	
	PostWillDismissBannerAdTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		LDJniHelper.postWillDismissBannerAdNotification();
	}
}
