package com.belvirex.JewelMatchBlast;

/**
 * Queued by prepareVideoAds, so loadRewardedVideo runs on the UI thread.
 */
final class PrepareVideoAdsTask implements Runnable
{

	@Override
	public void run()
	{
		AdManager.getInstance().loadRewardedVideo();
	}
}
