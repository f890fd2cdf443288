/*
 * Drives purchaseProduct against the stub BillingClient and checks what reaches the native side
 * and the dialogs. Unpaid or already owned items fail. Paid ones are verified against the test key
 * and delivered with their JSON, and consumables are consumed. Bad signatures or keys fail
 * verification, and a failed consume offers Retry or Later.
 */
package com.belvirex.JewelMatchBlast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.support.v7.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.belvirex.JewelMatchBlast.billing.IapManager;
import com.belvirex.JewelMatchBlast.billing.PurchaseVerifier;

import java.io.IOException;
import java.util.List;

import nativeside.NativeSide;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: purchaseProduct(sku, isSub) with "gems" consumable and "noads" not. */
public class StorePurchaseTest extends StoreHarness {
    @Before
    public void startStore() {
        // Added before initIAP, so that every purchase in these tests treats gems as consumable
        // and noads as not.
        NativeSide.consumableProducts.add("gems");
        LDJniHelper.initIAP();
        idle();
    }

    @Test
    public void unpaidOrOwnedPurchaseFails() throws Exception {
        buy("gems");
        // The stub cancels any flow that was not paid for, and the failure carries an empty
        // receipt and 0. Only the progress dialog showed, and it has closed, so no message is
        // left.
        assertEquals(List.of("purchaseProductFailed(gems, , 0)"), NativeSide.calls);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(dialogMessage());

        // Owning noads makes the stub answer with ITEM_ALREADY_OWNED, which the game shows as the
        // AlreadyHaveItem message.
        BillingClient.addOwned("inapp", purchase("noads"));
        buy("noads");
        assertEquals(List.of("purchaseProductFailed(noads, , 0)"), NativeSide.calls);
        assertEquals("AlreadyHaveItem", dialogMessage());
    }

    @Test
    public void paidPurchaseIsDelivered() throws Exception {
        BillingClient.payNext("gems", "inapp", purchase("gems"));
        buy("gems");
        assertEquals(List.of("didPurchaseProduct(gems, " + json("gems") + ", 1)"), NativeSide.calls);
        // The consumable was consumed after payment, so nothing is left owned.
        assertTrue(owned().isEmpty());

        BillingClient.payNext("noads", "inapp", purchase("noads"));
        buy("noads");
        assertEquals(List.of("didPurchaseProduct(noads, " + json("noads") + ", 1)"), NativeSide.calls);
        // noads is not consumable, so it stays owned.
        assertEquals(1, owned().size());
        assertNull(dialogMessage());
    }

    @Test
    public void unverifiedPurchaseFails() throws Exception {
        // The signature covers "{}", but the purchase carries other JSON, so the two don't match.
        Purchase badlySigned = new Purchase(json("noads"), sign("{}"));
        assertUnverified(NativeSide.iabBase64Key, badlySigned);
        // A null key has to reject even a correctly signed purchase.
        assertUnverified(null, purchase("noads"));
    }

    /** PurchaseVerifier's other error paths. */
    @Test
    public void malformedKeyOrSignatureIsRejected() throws Exception {
        // A key that cannot be read as a public key makes verifyPurchase throw rather than return
        // false.
        assertThrows(IOException.class, () -> PurchaseVerifier.verifyPurchase("QUJD", "{}", sign("{}")));
        // A signature that cannot be decoded gives false, not an exception.
        assertFalse(PurchaseVerifier.verifyPurchase(NativeSide.iabBase64Key, "{}", "A"));
        assertUnverified("A", purchase("noads")); // a key that is not base64
    }

    @Test
    public void failedConsumeOffersRetryAndLater() throws Exception {
        consumeFails();
        // failNextConsume affects one consume only, so the retried consume succeeds and the item
        // is delivered.
        click(BUTTON_POSITIVE); // Retry: consumed this time
        assertEquals(List.of("didPurchaseProduct(gems, " + json("gems") + ", 1)"), NativeSide.calls);
        assertTrue(owned().isEmpty());

        consumeFails();
        click(BUTTON_NEGATIVE); // Later
        // Later gives up, and the native side hears of a failure.
        assertEquals(List.of("purchaseProductFailed(gems, , 0)"), NativeSide.calls);
    }

    private void consumeFails() throws Exception {
        BillingClient.payNext("gems", "inapp", purchase("gems"));
        // Any non-OK code makes the next consume fail once, after which the stub goes back to OK.
        BillingClient.failNextConsume(6);
        buy("gems");
        // Nothing reaches the native side while the game waits for the user to choose in the
        // dialog.
        assertTrue(NativeSide.calls.isEmpty());
        assertEquals("VerifyPurchaseFailedRetry", dialogMessage());
    }

    /**
     * Starts the store over with the given key. Both the stub's state and the IapManager singleton
     * are cleared, so initIAP builds a new manager that picks up this key.
     */
    private void assertUnverified(String key, Purchase purchase) throws Exception {
        BillingClient.reset();
        setStatic(IapManager.class, "instance", null);
        NativeSide.iabBase64Key = key;
        LDJniHelper.initIAP();
        idle();
        BillingClient.payNext("noads", "inapp", purchase);
        buy("noads");
        assertEquals(List.of("purchaseProductFailed(noads, , 0)"), NativeSide.calls);
        assertEquals("VerifyPurchaseFailed", dialogMessage());
    }

    /**
     * Clears the record first, so assertions see only this purchase's calls. false marks it as not
     * a subscription.
     */
    private static void buy(String sku) {
        NativeSide.calls.clear();
        LDJniHelper.purchaseProduct(sku, false);
        idle();
    }

    /**
     * The latest dialog must be a support-library AlertDialog. The call record is cleared before
     * the click, so only what the click causes is checked.
     */
    private static void click(int button) {
        NativeSide.calls.clear();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    /**
     * A client built here sees the game's owned items, because the stub keeps its store state in
     * static fields.
     */
    private List<Purchase> owned() {
        return BillingClient.newBuilder(game).build().queryPurchases("inapp").getPurchasesList();
    }
}
