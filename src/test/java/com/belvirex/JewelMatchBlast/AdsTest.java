/*
 * Robolectric tests of the ad bridge. Each test calls LDJniHelper entry points as native code
 * would, then runs the posted work with the inherited idle(). It then checks the resulting views,
 * AdManager state, the recorded AdRequest.lastLoaded and MobileAds.appVolume, and the ordered
 * native calls in NativeSide.calls. Assertions made before and after idle() separate what happens
 * at once from what is queued.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;

import nativeside.NativeSide;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class AdsTest extends GameHarness {
    /**
     * The qualifiers fix the screen at 360x640dp and xxhdpi (3x), which makes it 1080x1920 pixels,
     * so every banner height and position below is a known number.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void bannerIsPlacedByTopPaddingAndHides() {
        LDJniHelper.initializeAds();
        LDJniHelper.showBannerAd();
        // showBannerAd only posts work; the banner counts as displayed after the queue has run.
        assertFalse(LDJniHelper.isDisplayingBannerAd());
        idle();
        assertTrue(LDJniHelper.isDisplayingBannerAd());
        // The banner's vertical position is set as this container's top padding; a plain show
        // leaves it at 0.
        LinearLayout container = game.findViewById(1000);
        assertEquals(0, container.getPaddingTop());
        // Smart banner: 50dp at xxhdpi is 150 pixels.
        assertEquals(Arrays.asList("setBannerAdHeightInternal(0.0, 150.0)", "postWillShowBannerAdNotification()"), NativeSide.calls);

        NativeSide.calls.clear();
        // With two arguments, the second (120) becomes the padding and is reported to native code
        // as the banner top, together with the 150-pixel height.
        LDJniHelper.showBannerAd(10, 120);
        idle();
        assertEquals(120, container.getPaddingTop());
        assertEquals(Arrays.asList("setBannerAdHeightInternal(120.0, 150.0)", "postWillShowBannerAdNotification()"), NativeSide.calls);
        // The one-argument form applies its padding at once, with no idle() needed.
        LDJniHelper.showBannerAd(200);
        assertEquals(200, container.getPaddingTop());
        // Bottom placement puts the banner's top at the screen height minus the banner height:
        // 1920 - 150 = 1770 pixels.
        LDJniHelper.showBannerAdOnBottom();
        assertEquals(1920 - 150, container.getPaddingTop());

        // Queued work from the calls above is drained before clearing, so only the dismissal's
        // native calls are compared.
        idle();
        NativeSide.calls.clear();
        LDJniHelper.dismissBannerAd();
        idle();
        assertFalse(LDJniHelper.isDisplayingBannerAd());
        // Dismissing hides the banner view by making it INVISIBLE; the view stays in the
        // container.
        assertEquals(View.INVISIBLE, container.getChildAt(0).getVisibility());
        assertEquals(Arrays.asList("postWillDismissBannerAdNotification()"), NativeSide.calls);
    }

    @Test
    public void interstitialLoadsWhenNotReadyShowsWhenLoadedAndReloadsAfterClose() {
        LDJniHelper.initializeAds();
        // The first show finds nothing loaded, so it returns false and starts a load instead.
        assertFalse(LDJniHelper.showInterstitialAd());
        assertNotNull("a load was started", AdRequest.lastLoaded);
        idle();
        // Once the load completes, showing succeeds and uses up the loaded ad.
        assertTrue(LDJniHelper.showInterstitialAd());
        assertFalse(AdManager.getInstance().isInterstitialLoaded());
        // lastLoaded is cleared so that the next assertion can only pass through a load started by
        // the close.
        AdRequest.lastLoaded = null;
        idle();
        assertNotNull("reloaded after close", AdRequest.lastLoaded);
        assertTrue(AdManager.getInstance().isInterstitialLoaded());
    }

    @Test
    public void rewardedVideoReportsRewardAndEarlyCloseInEitherOrder() {
        LDJniHelper.prepareVideoAds();
        assertFalse(LDJniHelper.isVideoAdAvailable());
        idle();
        assertTrue(LDJniHelper.isVideoAdAvailable());
        assertTrue(LDJniHelper.showVideoAd());
        idle();
        // A normal show reports cache, show, completion and dismissal in that order, all carrying
        // callback id 5.
        assertEquals(Arrays.asList("videoAdsDidCache(5)", "videoAdsDidShow(5)", "videoAdsCompleted(5)", "videoAdsDidDismiss(5)"), NativeSide.calls);

        // Closed before the reward: dismissed only; the reward arriving after the close completes it.
        NativeSide.calls.clear();
        AdManager.getInstance().onRewardedVideoAdClosed();
        idle();
        assertEquals(Arrays.asList("videoAdsDidDismiss(5)"), NativeSide.calls);
        // A null reward item is still counted as a reward, and the completion arrives after the
        // earlier dismissal.
        AdManager.getInstance().onRewarded(null);
        idle();
        assertEquals(Arrays.asList("videoAdsDidDismiss(5)", "videoAdsCompleted(5)"), NativeSide.calls);

        // Turning sound off sets the ads' app volume to 0; turning it on restores 1.
        LDJniHelper.setVideoAdsSoundEnable(false);
        assertEquals(0f, MobileAds.appVolume, 0f);
        LDJniHelper.setVideoAdsSoundEnable(true);
        assertEquals(1f, MobileAds.appVolume, 0f);
    }

    @Test
    public void refusedConsentAsksForNonPersonalisedAds() {
        LDJniHelper.sendGDPRResult(false);
        LDJniHelper.initializeAds();
        LDJniHelper.initInterstitalAd();
        assertNull("consent before the ads start is not kept", AdRequest.lastLoaded.getNetworkExtrasBundle(AdMobAdapter.class));

        // A refusal given after ads are initialised marks later requests with npa set to "1" in
        // the AdMob extras.
        LDJniHelper.sendGDPRResult(false);
        LDJniHelper.prepareVideoAds();
        assertEquals("1", AdRequest.lastLoaded.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        // Granting consent leaves later requests with no AdMob extras bundle at all.
        LDJniHelper.sendGDPRResult(true);
        LDJniHelper.showBannerAd();
        assertNull(AdRequest.lastLoaded.getNetworkExtrasBundle(AdMobAdapter.class));
    }
}
