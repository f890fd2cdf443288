/*
 * Tests LDFirebaseHelper's analytics and remote config. After idle(), each helper's event name and
 * parameter bundle is compared with the calls FirebaseAnalytics recorded. The remote-config
 * getters are checked both before and after initRemoteConfig. The expected strings also fix which
 * keys each helper adds and how ad revenue in micros is converted.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.Locale;

import nativeside.NativeSide;

import org.junit.Test;

/** Jobs 19 and 20: Firebase analytics and remote config. */
public class FirebaseTest extends GameHarness {
    @Test
    public void eventsAreLoggedWithTheirParameters() {
        // initRemoteConfig also sets the Country user property from the default locale, which is
        // the first recorded call.
        LDFirebaseHelper.initRemoteConfig();
        // events logs the name as the event and again as the levelId parameter.
        LDFirebaseHelper.events("L5");
        LDFirebaseHelper.eventsWithParams("spin", new String[] {"prize", "day"}, new String[] {"coins", "3"});
        LDFirebaseHelper.firebasePostEvents("tutorial_done");
        // firebasePostScore(12, 900) becomes post_score with level 12, character Level12 and score
        // 900.
        LDFirebaseHelper.firebasePostScore(12, 900);
        // Purchased level 30 is logged as unlock_achievement with achievement_id Level30.
        LDFirebaseHelper.firebasePurchasedLevel(30);
        LDFirebaseHelper.levelStart("L5");
        // The flag picks the extra key: 1 adds Level_Success=L5, and 0 adds Level_Failed=L6.
        LDFirebaseHelper.levelEnd("L5", 1);
        LDFirebaseHelper.levelEnd("L6", 0);
        LDFirebaseHelper.selectContent("skin", "red");
        // Currency events repeat the name as item_name and virtual_currency_name and send the
        // amount as a double, so 50 becomes 50.0.
        LDFirebaseHelper.earnVirtualCurrency("coins", 50);
        LDFirebaseHelper.spendVirtualCurrency("coins", 20);
        // Total revenue is logged under the given event name in USD and is also sent to native
        // code as TaichiUserRevenue(1.5).
        LDFirebaseHelper.postUserTotalRevenue("total_revenue", 1.5f);
        // Micros are divided by 1,000,000, so 1500000 becomes 1.5 in the given currency EUR, and
        // the Banner constant names the content type.
        LDFirebaseHelper.onPaidEventUserLTV(1500000, "EUR", LDFirebaseHelper.kLDFirebaseAdType_Banner);
        idle();
        assertEquals(List.of("setUserProperty(Country, " + Locale.getDefault().getCountry() + ")",
                "logEvent(L5, {levelId=L5})",
                "logEvent(spin, {day=3, prize=coins})",
                "logEvent(tutorial_done, {})",
                "logEvent(post_score, {character=Level12, level=12, score=900})",
                "logEvent(unlock_achievement, {achievement_id=Level30})",
                "logEvent(level_start, {level_name=L5})",
                "logEvent(level_end, {Level_Success=L5, level_name=L5, success=1})",
                "logEvent(level_end, {Level_Failed=L6, level_name=L6, success=0})",
                "logEvent(select_content, {content_type=skin, item_id=red})",
                "logEvent(earn_virtual_currency, {item_name=coins, value=50.0, virtual_currency_name=coins})",
                "logEvent(spend_virtual_currency, {item_name=coins, value=20.0, virtual_currency_name=coins})",
                "logEvent(total_revenue, {currency=USD, value=1.5})",
                "logEvent(OnPaidEvent, {content_type=Banner, currency=EUR, value=1.5})"), FirebaseAnalytics.calls);
        // Of all these calls, only the revenue one reaches native code.
        assertEquals(List.of("TaichiUserRevenue(1.5)"), NativeSide.calls);
    }

    @Test
    public void paidEventNamesTheAdTypeAndDividesMicros() {
        LDFirebaseHelper.initRemoteConfig();
        FirebaseAnalytics.calls.clear();
        // 2 micros becomes 2.0E-6, and 1234567 micros becomes 1.234567.
        LDFirebaseHelper.onPaidEventUserLTV(2, "USD", LDFirebaseHelper.kLDFirebaseAdType_Interstitial);
        LDFirebaseHelper.onPaidEventUserLTV(1234567, "USD", LDFirebaseHelper.kLDFirebaseAdType_RewardVideo);
        // An ad type outside the named constants, here 9, leaves content_type out of the bundle
        // entirely.
        LDFirebaseHelper.onPaidEventUserLTV(3000000, "USD", 9);
        idle();
        assertEquals(List.of("logEvent(OnPaidEvent, {content_type=Interstitial, currency=USD, value=2.0E-6})",
                "logEvent(OnPaidEvent, {content_type=RewardVideo, currency=USD, value=1.234567})",
                "logEvent(OnPaidEvent, {currency=USD, value=3.0})"), FirebaseAnalytics.calls);
    }

    @Test
    public void eventWithArraysOfDifferentLengthsHasNoParameters() {
        LDFirebaseHelper.initRemoteConfig();
        FirebaseAnalytics.calls.clear();
        // Two keys with one value: the lengths differ, so the event is logged with an empty bundle
        // instead of a partial pairing.
        LDFirebaseHelper.eventsWithParams("spin", new String[] {"prize", "day"}, new String[] {"coins"});
        idle();
        assertEquals(List.of("logEvent(spin, {})"), FirebaseAnalytics.calls);
    }

    @Test
    public void remoteConfigGivesTheInAppDefaults() {
        LDFirebaseHelper.initRemoteConfig();
        idle();
        // These are the in-app defaults, readable once initRemoteConfig has run and the queue is
        // drained; each key is read with a different typed getter.
        assertEquals("false", LDFirebaseHelper.getFireBaseRemoteConfig("NewUser_DigTreasure"));
        assertEquals(5, LDFirebaseHelper.getIntFirebaseRemoteConfig("TaiChi_Top10Percent"));
        assertEquals(4f, LDFirebaseHelper.getFloatFirebaseRemoteConfig("TaiChi_Top20Percent"), 0f);
        assertTrue(LDFirebaseHelper.getBooleanFirebaseRemoteConfig("TaiChi_Top50Percent"));
    }

    @Test
    public void gettersFallBackBeforeInitAndForANullKey() {
        // Round 0 reads a real key before any init, and round 1 reads a null key after init. Both
        // rounds give null, 0, 0f and false.
        for (int i = 0; i < 2; i++) {
            String key = i == 0 ? "TaiChi_Top50Percent" : null;
            assertNull(LDFirebaseHelper.getFireBaseRemoteConfig(key));
            assertEquals(0, LDFirebaseHelper.getIntFirebaseRemoteConfig(key));
            assertEquals(0f, LDFirebaseHelper.getFloatFirebaseRemoteConfig(key), 0f);
            assertFalse(LDFirebaseHelper.getBooleanFirebaseRemoteConfig(key));
            // Init runs at the end of round 0, so round 1 tests the null key with config already
            // in place.
            LDFirebaseHelper.initRemoteConfig();
        }
    }
}
