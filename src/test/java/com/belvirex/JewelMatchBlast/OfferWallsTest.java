/*
 * Calls every offer-wall, in-house-ad and update helper. It then checks that none of them reached
 * the native side or analytics, showed a dialog or toast, or started an activity.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.analytics.FirebaseAnalytics;

import nativeside.NativeSide;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 23: the offer walls and in-house ads, kept as no-ops. */
public class OfferWallsTest extends GameHarness {
    @Test
    public void offerWallCallsRunAndDoNothing() {
        LDJniHelper.initTapjoy();
        LDJniHelper.showTapjoyPointsWall();
        LDJniHelper.showTapjoyVideoAd();
        LDJniHelper.initYouMiWall();
        LDJniHelper.showYouMiWall();
        LDJniHelper.initWapsAd();
        LDJniHelper.showWapsWall();
        LDJniHelper.initLiMei();
        LDJniHelper.showLiMeiPointWall();
        LDJniHelper.showInHouseAd();
        LDJniHelper.checkUpdate();
        // Drained before checking, so any work the helpers posted has had its chance to appear.
        idle();
        // Each check below covers one way a helper could have had an effect.
        assertTrue(NativeSide.calls.isEmpty());
        assertTrue(FirebaseAnalytics.calls.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
