/*
 * Makes the same native call as PostWillShowBannerAdTask: run invokes
 * LDJniHelper.postWillShowBannerAdNotification, and it holds its AdManager.
 */
package com.belvirex.JewelMatchBlast;

class PostWillShowBannerNotificationTask implements Runnable
{
	final AdManager adManager;

	PostWillShowBannerNotificationTask(AdManager adManager)
	{
		this.adManager = adManager;
	}

	@Override
	public void run()
	{
		LDJniHelper.postWillShowBannerAdNotification();
	}
}
