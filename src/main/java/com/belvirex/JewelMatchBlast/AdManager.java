/*
 * Drives banner, interstitial and rewarded-video ads from the Google Mobile Ads SDK through one
 * shared instance from getInstance, while initialize sets class-wide state: ad unit IDs from
 * LDJniHelper, SDK start-up and whether banners are supported. Game calls request loads, shows and
 * hides. SDK events come back through AdEventListener for banners and interstitials, or through
 * the RewardedVideoAdListener methods here. They update the loaded, visible and ready flags and
 * reach native code as Runnable tasks posted to the activity's GL thread. Every request is built
 * by buildAdRequest, so the consent flag applies to all three ad kinds.
 */
package com.belvirex.JewelMatchBlast;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdManager implements RewardedVideoAdListener {
	private static boolean initialized = false;
    private static String appId = null, bannerId = null, interstitialId = null, videoAdId = null;
    /**
     * Cleared by initialize on API 19 and 20; while false, showBanner returns at once.
     */
    private static boolean bannerSupported = true;
    /**
     * Passed unchanged to the native video-ad callbacks in VideoAdCompletedTask and
     * VideoAdDismissTask.
     */
    public static int callbackId = 5;
    
	private static AdManager instance = null;
    
	private InterstitialAd interstitialAd = null;
	/**
	 * Set by onAdLoaded for the interstitial and cleared when a new load starts or the ad is
	 * shown; read through isInterstitialLoaded.
	 */
	private boolean interstitialLoaded = false;
	private AdView bannerView = null;
	/**
	 * bannerHidden holds the game's last show or hide request, bannerVisible whether a loaded
	 * banner is on screen, and bannerLoaded whether any banner ad has arrived; onAdLoaded marks
	 * the banner visible only if no hide came after showBanner.
	 */
	private boolean bannerHidden = true;
	private boolean bannerVisible = false;
	private boolean bannerLoaded = false;
	/**
	 * Set by hideBanner so the next showBanner fetches a fresh ad even after one has loaded.
	 */
	private boolean needsAdRequest = true;
	/**
	 * Top offset in pixels from the last showBanner call; onAdLoaded reports its y to native code.
	 */
	private Point bannerPosition = new Point(0,0);
	private Point lastBannerPosition = new Point(0,0);
	
	/**
	 * View id given to the LinearLayout that holds the banner, so later calls can find it with
	 * findViewById.
	 */
	int layoutId = 1000;
	
	private RewardedVideoAd rewardedVideoAd = null;
	/**
	 * rewardedVideoLoading blocks a second load while one is in flight. rewarded and closed record
	 * which of onRewarded and onRewardedVideoAdClosed has arrived for the current showing, since
	 * the two may come in either order.
	 */
	private boolean rewardedVideoLoading = false;
	private boolean rewardedVideoReady = false;
	private boolean rewarded = false;
	private boolean closed = false;
	/**
	 * The GDPR consent from sendGDPRResult; ads stay personalised until it is refused.
	 */
	private boolean gdprConsent = true;

	/**
	 * Maps the flag to full or zero volume for Mobile Ads playback.
	 */
	public static void setSoundEnabled(boolean soundEnabled) {
		if (soundEnabled) {
			MobileAds.setAppVolume(1.0f);
		} else {
			MobileAds.setAppVolume(0.0f);
		}
	}
	
	public static void initialize() {
		// Runs once per process; the flag is set before the ID lookups, so a failure later in the
		// try block is not repeated by later calls.
		if (initialized) return;
		
		try {
			// Banners are turned off only on API levels 19 and 20 (KITKAT and KITKAT_WATCH).
			if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT_WATCH) {
				bannerSupported = true;
			} else {
				bannerSupported = false;
			}
			
			initialized = true;
	    	
	    	appId = LDJniHelper.getDefaultAdmobAppID();
	    	bannerId = LDJniHelper.getDefaultAdmobBannerID();
	    	interstitialId = LDJniHelper.getDefaultAdmobInterstitialID();
	    	videoAdId = LDJniHelper.getDefaultAdmobVideoID();
	    	
	    	MobileAds.initialize(JewelMatchBlast.getInstance(), appId);
	    	setSoundEnabled(LDJniHelper.isVideoAdsSoundEnable());
		} catch (Exception e) {
		}
	}
	
    public static AdManager getInstance() {
    	if (instance == null) {
    		instance = new AdManager();
    	}
    	return instance;
    }
    
    /**
     * Ignored until initialize has run, so consent stays at its default of true before then; only
     * requests built afterwards use the new value.
     */
    public void setGdprConsent(boolean granted) {
    	if (!initialized) return;
    	gdprConsent = granted;
    }
    
    /**
     * Every ad request is built here; without consent it asks AdMob for non-personalised ads.
     */
    private AdRequest buildAdRequest() {
    	AdRequest.Builder builder = new AdRequest.Builder();
    	if (!gdprConsent) {
    		Bundle extras = new Bundle();
    		extras.putString("npa", "1");
    		builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
    	}
    	return builder.build();
    }
    
    /**
     * Each ID getter falls back to LDJniHelper when initialize has not filled the field, then
     * caches the result.
     */
    public String getBannerId() {
    	if (bannerId == null) {
    		bannerId = LDJniHelper.getDefaultAdmobBannerID();
    	}
    	return bannerId;
    }
    
    public String getInterstitialId() {
    	if (interstitialId == null) {
    		interstitialId = LDJniHelper.getDefaultAdmobInterstitialID();
    	}
    	return interstitialId;
    }
    
    public String getVideoId() {
    	if (videoAdId == null) {
    		videoAdId = LDJniHelper.getDefaultAdmobVideoID();
    	}
    	return videoAdId;
    }
    
    public boolean isBannerVisible() {
		return bannerVisible;
	}

	public boolean isRewardedVideoReady() {
		return rewardedVideoReady;
	}
	
	public void initInterstitial() {
    	loadInterstitial();
    }
	
	/**
	 * Creates the interstitial and its listener once, then starts a load unless an ad is already
	 * loaded or loading, so repeat calls do nothing while one is pending or ready.
	 */
	public void loadInterstitial() {
		try {
			if (interstitialAd == null) {
				interstitialAd = new InterstitialAd(JewelMatchBlast.getInstance());
				interstitialAd.setAdUnitId(getInterstitialId());
				interstitialAd.setAdListener(new AdEventListener(this, AdEventListener.INTERSTITIAL_TYPE));
			}
			if (interstitialAd.isLoaded() || interstitialAd.isLoading())
				return;

			interstitialLoaded = false;
			AdRequest adRequest = buildAdRequest();
			interstitialAd.loadAd(adRequest);
		} catch (Exception e) {
		}
	}
	
    /**
     * Returns true while no video is available yet: a load was started here or one is already in
     * flight. Returns false when a video is already loaded, which also marks it ready, or when an
     * exception occurs.
     */
    public boolean loadRewardedVideo() {
    	boolean notReady = true;
    	
    	try {
    		// Calling this before initialize starts the SDK and reads the ad IDs first.
    		if (!initialized) initialize();
    		
    		if (rewardedVideoAd == null) {
    			rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(JewelMatchBlast.getInstance());
    			rewardedVideoAd.setRewardedVideoAdListener(this);
    		}
    		
    		if (!rewardedVideoLoading) {
    			if (rewardedVideoAd.isLoaded()) {
    				notReady = false;
    				rewardedVideoLoading = false;
    				rewardedVideoReady = true;
    			} else {

    				rewardedVideoLoading = true;
    				rewardedVideoReady = false;
    				rewardedVideoAd.loadAd(getVideoId(), buildAdRequest());

    			}
    		}
    	} catch (Exception e) {
    		notReady = false;
    		rewardedVideoLoading = false;
    	}

        return notReady;
    }
    
    public void resetBannerOffset() {
    	setBannerOffsetY(0);
    }
    
	public void positionBannerBottom() {
		try {
			// Puts the banner's top edge one smart-banner height above the screen bottom; a 1920
			// pixel screen and a 150 pixel banner give an offset of 1770.
			setBannerOffsetY(DisplayHelper.getScreenHeight() - AdSize.SMART_BANNER.getHeightInPixels(JewelMatchBlast.getInstance()));
		} catch (Exception e) {
		}
	}
    
    /**
     * Shows a loaded interstitial and returns true; otherwise starts a load and returns false so
     * the caller can try again. The next ad is requested from onAdClosed once this one is
     * dismissed.
     */
    public boolean showInterstitial() {
		try {
	    	if (interstitialAd == null || !interstitialAd.isLoaded()) {
	    		loadInterstitial();
	    	} else {
	    		interstitialLoaded = false;
	    		interstitialAd.show();
	    		return true;
	    	}
		} catch (Exception e) {
		}

    	return false;
    }

	@Override
	public void onRewarded(RewardItem reward) {
		rewarded = true;

		// If the close already arrived, the completion is sent here and both flags reset;
		// otherwise onRewardedVideoAdClosed sends it.
		if (closed) {
			JewelMatchBlast.getInstance().runOnGLThread(new VideoAdCompletedTask(this));
			rewarded = false;
			closed = false;
		}
	}

	@Override
	public void onRewardedVideoAdClosed() {
		closed = true;
		
		// Reward first gives a single combined completed-and-dismissed task. Close first posts the
		// dismiss task now and leaves closed set, so a later onRewarded still posts the completed
		// task.
		if (rewarded) {
			rewarded = false;
			closed = false;
			JewelMatchBlast.getInstance().runOnGLThread(new VideoAdCompletedAndDismissedTask(this));
		} else {
			JewelMatchBlast.getInstance().runOnGLThread(new VideoAdDismissTask(this));
		}
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		// Clearing the flag lets the next loadRewardedVideo call start a new load.
		rewardedVideoLoading = false;
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		rewardedVideoLoading = false;
		rewardedVideoReady = true;
		JewelMatchBlast.getInstance().runOnGLThread(new VideoAdsDidCacheTask(this));
	}
	
	@Override
	public void onRewardedVideoAdOpened() {
		JewelMatchBlast.getInstance().runOnGLThread(new VideoAdsDidShowTask(this));
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public void onRewardedVideoCompleted() {
	}
    
    /**
     * Creates the video ad object if needed, as loadRewardedVideo does, and shows it only when
     * loaded. The reward and close flags are reset first so the callbacks pair up with this
     * showing. Returns false without starting a load when nothing is ready.
     */
    public boolean showRewardedVideo() {
    	
			if (rewardedVideoAd == null) {
				rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(JewelMatchBlast.getInstance());
				rewardedVideoAd.setRewardedVideoAdListener(this);
			}
			
			if (rewardedVideoAd.isLoaded()) {
			   	
				closed = false;
				rewarded = false;
				rewardedVideoReady = false;
				rewardedVideoAd.show();
				return true;
			}


		
    	return false;
    }
    
    /**
     * Forwards activity pauses to the banner and rewarded video when each exists; resume does the
     * same for resumes.
     */
    public void pause(Context	 context) {

    	try {
    		if (bannerView != null) {
    			bannerView.pause();
    		}
    		
    		if (rewardedVideoAd != null) {
    			rewardedVideoAd.pause(context);
    		}
    	} catch (Exception ex) {
    	}
    }
    
    public void resume(Context context) {
    	
    	try {
    		if (bannerView != null) {
    			bannerView.resume();
    		}
    		
    		if (rewardedVideoAd != null) {
    			rewardedVideoAd.resume(context);
    		}
    	} catch (Exception e) {
    	}
    }

	public void onAdClosed(int adType) {
		// Dismissing an interstitial requests the next one at once, so a new ad is being fetched
		// for the next showInterstitial.
		if (adType == AdEventListener.INTERSTITIAL_TYPE) loadInterstitial();
	}

	public void onAdFailedToLoad(int adType, int errorCode) {
	}

	public void onAdLeftApplication(int adType) {
	}

	public void onAdLoaded(int adType) {
		// For a banner, reports the current top offset and smart-banner height to native code,
		// then shows it only if the game has not hidden it since showBanner.
		if (adType == AdEventListener.BANNER_TYPE) {
			bannerLoaded = true;
			try {
				float height = AdSize.SMART_BANNER.getHeightInPixels(JewelMatchBlast.getInstance());
				LDJniHelper.setBannerAdHeightInternal(bannerPosition.y, height);

				if (!bannerHidden) {
					bannerVisible = true;
					JewelMatchBlast.getInstance().runOnGLThread(new PostWillShowBannerNotificationTask(this));
				}
			} catch (Exception e) {
			}
		} else if (adType == AdEventListener.INTERSTITIAL_TYPE) {
			interstitialLoaded = true;
		}
	}

	public void onAdOpened(int adType) {
	}
    
    public boolean isInterstitialLoaded() {
    	return interstitialLoaded;
    }
    
    /**
     * Vertical-only placement; the x of 0 is only recorded, since the layout applies top padding
     * alone.
     */
    public void setBannerOffsetY(float y) {
    	showBanner(0, y);
    }
    
    /**
     * Hides the banner without destroying it and sets needsAdRequest, so the next showBanner loads
     * a fresh ad. The dismiss notice is posted even when no banner view exists.
     */
    public void hideBanner() {
    	bannerHidden = true;
    	bannerVisible = false;
    	needsAdRequest = true;

    	if (bannerView != null) {
    		// Where banners are flagged unsupported, the holder layout is pushed down by the full
    		// screen height instead of changing the view's visibility.
    		if (!bannerSupported) {
    			LinearLayout layout = (LinearLayout) JewelMatchBlast.getInstance().findViewById(layoutId);
    			if (layout != null) {
    				layout.setPadding(0, DisplayHelper.getScreenHeight(), 0, 0);
    			}
    		} else {
    			bannerView.setVisibility(View.INVISIBLE);
    		}
    	}

    	JewelMatchBlast.getInstance().runOnGLThread(new PostWillDismissBannerAdTask(this));
    }
    
    public void showBanner(float x, float y) {
    	if (!bannerSupported) return;
    	
    	Activity act = JewelMatchBlast.getInstance();
    	
    	try {
			// The first call builds a full-screen vertical LinearLayout over the activity content,
			// whose top padding positions the banner, and adds a transparent smart-banner AdView;
			// later calls only move the padding.
			if (bannerView == null) {
				LinearLayout layout = new LinearLayout(act);
				layout.setId(layoutId);
				LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				layout.setOrientation(LinearLayout.VERTICAL);
				layout.setPadding(0, (int)y, 0, 0);
				act.addContentView(layout, adParams);

				bannerView = new AdView(act);
				bannerView.setAdUnitId(getBannerId());
				bannerView.setAdSize(AdSize.SMART_BANNER);
				bannerView.setAdListener(new AdEventListener(this, AdEventListener.BANNER_TYPE));
				bannerView.setBackgroundColor(Color.TRANSPARENT);
				
				layout.addView(bannerView);
			} else {
				LinearLayout layout = (LinearLayout) act.findViewById(layoutId);
				if (layout != null) {
					layout.setPadding(0, (int)y, 0, 0);
				}
			}
			bannerView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		
		}

    	bannerHidden = false;
    	
    	// Native code hears of an already loaded banner here; for a new one, onAdLoaded sends the
    	// notice when the ad arrives.
    	if (bannerLoaded) {
    		
    		bannerVisible = true;
    		
    		// bannerPosition still holds the previous offset, so the height is re-sent only when y
    		// changes. The int field is compared with the float argument: stored 1770 and new
    		// 1770.6 differ, and 1770 is then stored.
    		if (bannerPosition.y != y) {
	    		float height = AdSize.SMART_BANNER.getHeightInPixels(JewelMatchBlast.getInstance());
	    		LDJniHelper.setBannerAdHeightInternal(y, height);
    		
    		}
    		
    		JewelMatchBlast.getInstance().runOnGLThread(new PostWillShowBannerAdTask(this));
    	}

		try {
			bannerPosition.x = (int)x;
			bannerPosition.y = (int)y;
			lastBannerPosition.x = bannerPosition.x;
			lastBannerPosition.y = bannerPosition.y;
			
			// A load starts on every call until an ad has loaded, and on the first call after any
			// hideBanner.
			if (!bannerLoaded || needsAdRequest) {
				needsAdRequest = false;
				
				AdRequest adRequest = buildAdRequest();
				bannerView.loadAd(adRequest);
			}

		} catch (Exception e) {
       	
		}
    }
}
