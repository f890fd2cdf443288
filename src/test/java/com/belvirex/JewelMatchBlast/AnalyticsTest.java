/*
 * Checks that LDJniHelper and LDJniUmengHelper calls reach Umeng's MobclickAgent and UMGameAgent,
 * and AppsFlyer, with the expected methods and arguments. Each library's recorded call list is
 * compared after idle() runs the posted work. The order of each list follows the order of the
 * calls.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;

import com.appsflyer.AppsFlyerLib;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.List;

import org.junit.Test;

/** Jobs 17 and 18: Umeng analytics and AppsFlyer purchase tracking. */
public class AnalyticsTest extends GameHarness {
    @Test
    public void umengReceivesEachReportWithItsValues() {
        // The lists are cleared first so that only the calls made by this test are compared.
        MobclickAgent.calls.clear();
        UMGameAgent.calls.clear();
        LDJniHelper.umengReportEvent("share");
        LDJniUmengHelper.setUserLevel(12);
        LDJniUmengHelper.startLevel("L12");
        LDJniUmengHelper.failLevel("L12");
        LDJniUmengHelper.finishLevel("L13", 900);
        LDJniUmengHelper.exitLevel("L14");
        LDJniUmengHelper.pay(4.5f, 500f);
        LDJniUmengHelper.buy("hammer", 25f, 2);
        LDJniUmengHelper.payItem(1.25f, "bomb", 10f, 3);
        LDJniUmengHelper.use("hammer", 25f, 1);
        LDJniUmengHelper.bonus(50f, 2);
        LDJniUmengHelper.bonusItem("bomb", 10f, 1, 3);
        LDJniUmengHelper.event("open");
        LDJniUmengHelper.event("open", "daily");
        LDJniUmengHelper.event("spin", new String[] {"prize", "day"}, new String[] {"coins", "3"});
        // beginEvent and endEvent, like exitLevel above, leave no entry in either list.
        LDJniUmengHelper.beginEvent("play");
        LDJniUmengHelper.beginEvent("play", "fast");
        LDJniUmengHelper.endEvent("play");
        LDJniUmengHelper.endEvent("play", "fast");
        LDJniUmengHelper.beginLogPageView("shop");
        LDJniUmengHelper.endLogPageView("shop");
        idle();
        // The spin keys and values are paired by index, giving prize=coins and day=3; the expected
        // map string lists day first.
        assertEquals(List.of("onEvent(share)", "onEvent(open)", "onEvent(open, daily)",
                "onEvent(spin, {day=3, prize=coins})", "onPageStart(shop)", "onPageEnd(shop)"), MobclickAgent.calls);
        // Arguments are rearranged on the way: buy("hammer", 25f, 2) is recorded as buy(hammer, 2,
        // 25.0), pay(4.5, 500) gains a trailing 1, and finishLevel drops its score 900.
        assertEquals(List.of("setPlayerLevel(12)", "startLevel(L12)", "failLevel(L12)", "finishLevel(L13)",
                "pay(4.5, 500.0, 1)", "buy(hammer, 2, 25.0)", "pay(1.25, bomb, 3, 10.0, 1)",
                "use(hammer, 1, 25.0)", "bonus(50.0, 2)", "bonus(bomb, 1, 10.0, 3)"), UMGameAgent.calls);
    }

    @Test
    public void purchaseIsTrackedInUsDollars() {
        AppsFlyerLib.calls.clear();
        // A price of 2.5 becomes an af_purchase event with revenue 2.5, currency USD, content type
        // Purchase and the SKU as content id.
        LDJniHelper.trackPayEvnts("gems_100", 2.5f);
        idle();
        assertEquals(List.of("trackEvent(af_purchase, {af_content_id=gems_100, af_content_type=Purchase, af_currency=USD, af_revenue=2.5})"),
                AppsFlyerLib.calls);
    }
}
