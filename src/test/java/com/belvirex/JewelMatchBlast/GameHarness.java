/*
 * A base class for the game's Robolectric tests. Before each test it clears the static state of
 * the native bridge and the SDK stubs, and it nulls the game's singletons through reflection. Only
 * then does it build the activity through its full start-up and drain the main looper, so every
 * subclass starts from a running game with nothing left over from an earlier test.
 */
package com.belvirex.JewelMatchBlast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.appsflyer.AppsFlyerLib;
import com.belvirex.JewelMatchBlast.billing.IapManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RewardedVideoAdImpl;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import java.lang.reflect.Field;

import nativeside.NativeSide;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the game activity as Android does, with the native side, the stand-ins and the game's
 * singletons fresh for each test (Robolectric keeps static state between tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
    /**
     * Kept so that tests can move this same activity through pause, resume and focus changes.
     */
    protected ActivityController<JewelMatchBlast> controller;
    protected JewelMatchBlast game;

    @Before
    public void startGame() throws Exception {
        // These resets must run before the activity is built, because setup() runs the start-up
        // that records into these call lists. Running them afterwards would wipe what a test wants
        // to check.
        NativeSide.reset();
        BillingClient.reset();
        UMConfigure.calls.clear();
        UMGameAgent.calls.clear();
        MobclickAgent.calls.clear();
        AppsFlyerLib.calls.clear();
        FirebaseAnalytics.calls.clear();
        // A new rewarded-ad object, so that a paused flag left by an earlier test is not seen
        // here.
        MobileAds.rewardedVideoAd = new RewardedVideoAdImpl();
        MobileAds.appVolume = 1f;
        AdRequest.lastLoaded = null;
        // getDeclaredField throws NoSuchFieldException if one of these fields is renamed, and then
        // every test fails in setup.
        setStatic(AdManager.class, "instance", null);
        setStatic(AdManager.class, "initialized", false);
        setStatic(AnalyticsHelper.class, "initialized", false);
        setStatic(IapManager.class, "instance", null);
        setStatic(LDFirebaseHelper.class, "didInitRemoteConfig", false);
        setStatic(LDFirebaseHelper.class, "mFirebaseAnalytics", null);
        setStatic(LDFirebaseHelper.class, "mFirebaseRemoteConfig", null);
        // Robolectric's setup() runs create, start, postCreate, resume and visible in that order.
        controller = Robolectric.buildActivity(JewelMatchBlast.class).setup();
        game = controller.get();
        // Start-up posts work to the main looper, and draining it here lets tests assert on that
        // work at once.
        idle();
    }

    /** Runs what the UI and GL threads (both the main looper here) have queued. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works on static fields only. Passing null as the target to set throws for an instance field.
     */
    protected static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
