/*
 * Checks restorePurchased. With noads owned, it reports the subscription check and then delivers
 * noads with 2 as the last argument. With nothing owned, it shows the restore-success message
 * instead.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import nativeside.NativeSide;

import org.junit.Test;

/** Job 16: restorePurchased. */
public class StoreRestoreTest extends StoreHarness {
    @Test
    public void restoreReportsOwnedNonConsumablesOrSuccess() throws Exception {
        BillingClient.addOwned("inapp", purchase("noads"));
        LDJniHelper.initIAP();
        idle();
        NativeSide.calls.clear();
        LDJniHelper.restorePurchased();
        idle();
        assertEquals(List.of("checkSubscriptionExpired([noads])", "didPurchaseProduct(noads, " + json("noads") + ", 2)"),
                NativeSide.calls);

        BillingClient.reset();
        LDJniHelper.restorePurchased();
        idle();
        assertEquals("RestorePurchaseSuccessMessage", dialogMessage());
    }
}
