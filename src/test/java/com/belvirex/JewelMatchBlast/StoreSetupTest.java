/*
 * Checks initIAP's set-up. Owned subscriptions are reported and delivered, and a leftover
 * consumable is consumed and then delivered, all with 0. Prices arrive in the requested order or
 * fail, and a failed connection fails every request queued behind it.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import nativeside.NativeSide;

import org.junit.Test;

/** Job 14: initIAP connects and loads owned purchases; requestLocalizedPrice. */
public class StoreSetupTest extends StoreHarness {
    @Test
    public void setupLoadsOwnedPurchasesAndChecksSubscriptions() throws Exception {
        NativeSide.consumableProducts.add("gems");
        BillingClient.addOwned("inapp", purchase("gems"));
        BillingClient.addOwned("subs", purchase("vip"));
        LDJniHelper.initIAP();
        idle();
        // The consumable left owned is consumed, then delivered.
        assertEquals(List.of("checkSubscriptionExpired([vip])", "didPurchaseProduct(vip, " + json("vip") + ", 0)",
                "didPurchaseProduct(gems, " + json("gems") + ", 0)"), NativeSide.calls);
    }

    @Test
    public void pricesReachNativeInOrderOrFail() {
        // Added out of order. The result must follow the requested order a, b and not the order of
        // the catalogue.
        BillingClient.addProduct("b", "inapp", "$2");
        BillingClient.addProduct("a", "inapp", "$1");
        LDJniHelper.initIAP();
        LDJniHelper.requestLocalizedPrice(new String[] {"a", "b"}, null); // waits for the connection
        idle();
        // initIAP's own subscription check comes first. Its null argument reflects that no
        // subscription is owned.
        assertEquals("checkSubscriptionExpired(null)", NativeSide.calls.get(0));
        assertEquals("didUpdateAllLocalizedPrice([a, b], [$1, $2])", last());

        NativeSide.calls.clear();
        // An empty sku list gives one failure straight away.
        LDJniHelper.requestLocalizedPrice(new String[0], null);
        idle();
        assertEquals(List.of("updateAllLocalizedPriceFailed()"), NativeSide.calls);

        BillingClient.reset(); // an empty catalogue: the subscription query, then the in-app one, fail
        NativeSide.calls.clear();
        LDJniHelper.requestLocalizedPrice(new String[] {"a"}, null);
        idle();
        // Each of the two queries reports its own failure, so one request leads to two failure
        // calls.
        assertEquals(List.of("updateAllLocalizedPriceFailed()", "updateAllLocalizedPriceFailed()"), NativeSide.calls);
    }

    @Test
    public void failedSetupFailsWhatWaitedForIt() {
        // Every connection now ends with this non-OK code. Requests made before set-up finished
        // are failed instead of being run.
        BillingClient.setSetupResponse(3);
        LDJniHelper.initIAP();
        LDJniHelper.requestLocalizedPrice(new String[] {"a"}, null);
        LDJniHelper.purchaseProduct("a", false);
        idle();
        assertEquals(List.of("updateAllLocalizedPriceFailed()", "purchaseProductFailed(a, , 0)"), NativeSide.calls);
        // The failed purchase also shows this message to the user.
        assertEquals("PleaseTryLater", dialogMessage());
    }

    private static String last() {
        return NativeSide.calls.get(NativeSide.calls.size() - 1);
    }
}
