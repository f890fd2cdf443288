/*
 * Checks that pausing and resuming the activity reach the analytics agent, the banner and the
 * rewarded ad, and that resuming gives focus back to the GL view. It also checks that regaining
 * window focus reapplies the immersive flags.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;

public class LifecycleTest extends GameHarness {
    @Test
    public void pauseAndResumeReachUmengAdsAndFocus() {
        LDJniHelper.showBannerAd();
        LDJniHelper.prepareVideoAds();
        idle();
        // The banner is the first child of the container with id 1000, which showBannerAd created
        // once idle ran.
        AdView banner = (AdView) ((android.view.ViewGroup) game.findViewById(1000)).getChildAt(0);
        // Focus is dropped first, so the later isFocused check proves that resume requested focus
        // again.
        Cocos2dxGLSurfaceView.getInstance().clearFocus();

        controller.pause();
        assertEquals("onPause()", MobclickAgent.calls.get(MobclickAgent.calls.size() - 1));
        assertTrue(banner.paused);
        assertTrue(MobileAds.rewardedVideoAd.paused);

        controller.resume();
        assertEquals("onResume()", MobclickAgent.calls.get(MobclickAgent.calls.size() - 1));
        assertFalse(banner.paused);
        assertFalse(MobileAds.rewardedVideoAd.paused);
        assertTrue(Cocos2dxGLSurfaceView.getInstance().isFocused());
    }

    @Test
    public void regainedWindowFocusReappliesImmersiveMode() {
        View decor = game.getWindow().getDecorView();
        int immersive = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(0);
        // Losing focus leaves the flags alone, and only regaining focus restores them.
        controller.windowFocusChanged(false);
        assertEquals(0, decor.getSystemUiVisibility());
        controller.windowFocusChanged(true);
        assertEquals(immersive, decor.getSystemUiVisibility());
    }
}
