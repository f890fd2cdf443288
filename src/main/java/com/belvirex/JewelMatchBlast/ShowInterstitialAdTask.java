/*
 * Queued by showInterstitialAd; it calls AdManager.showInterstitial on the UI thread.
 */
package com.belvirex.JewelMatchBlast;

final class ShowInterstitialAdTask implements Runnable
{
	@Override
	public void run()
	{
		AdManager.getInstance().showInterstitial();
	}
}
