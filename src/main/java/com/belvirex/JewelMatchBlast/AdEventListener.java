/*
 * Adapts the Google Mobile Ads AdListener callbacks to AdManager, tagging each with the ad type it
 * was registered for so one manager can tell banner events from interstitial events.
 */
package com.belvirex.JewelMatchBlast;

import com.google.android.gms.ads.AdListener;

public class AdEventListener extends AdListener {
	
	/**
	 * Type tags handed back to AdManager; the constructor's type argument is expected to be one of
	 * these two.
	 */
	static int BANNER_TYPE = 0;
	static int INTERSTITIAL_TYPE = 1;
	   
	private AdManager adManager = null;
	private int adType = BANNER_TYPE;
	
	public AdEventListener(AdManager manager, int type) {
		adManager = manager;
		adType = type;
	}
	   
	@Override
	public void onAdClosed() {
		// A listener built with a null manager drops every callback.
		if (adManager != null) adManager.onAdClosed(adType);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		if (adManager != null) adManager.onAdFailedToLoad(adType, errorCode);
	}

	@Override
	public void onAdLeftApplication() {
		if (adManager != null) adManager.onAdLeftApplication(adType);
	}

	@Override
	public void onAdLoaded() {
		if (adManager != null) adManager.onAdLoaded(adType);
	}

	@Override
	public void onAdOpened() {
		if (adManager != null) adManager.onAdOpened(adType);
	}
}
