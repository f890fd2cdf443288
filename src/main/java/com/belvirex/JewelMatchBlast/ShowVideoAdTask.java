/*
 * Queued by showVideoAd; it calls AdManager.showRewardedVideo on the UI thread.
 */
package com.belvirex.JewelMatchBlast;

final class ShowVideoAdTask implements Runnable
{

	@Override
	public void run()
	{
		AdManager.getInstance().showRewardedVideo();
	}
}
