/*
 * Runs once billing is connected and opens the Play purchase screen for one SKU of type "inapp" or
 * "subs", passing the optional old SKU list as given.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.BillingFlowParams;

import java.util.ArrayList;

class PurchaseTask implements Runnable {
    final BillingManager manager; final String sku; final String type; final ArrayList skus;
    PurchaseTask(BillingManager manager, String type, String sku, ArrayList skus) { this.manager = manager; this.type = type; this.sku = sku; this.skus = skus; }
    public void run() {
        // A subscription on a device without subscription support fails at once with code -2, and
        // no flow is opened.
        if (this.type == "subs" && !this.manager.isSubscriptionSupported()) {
            this.manager.listener.onPurchaseFailed(this.sku, -2);
            return;
        }
        BillingFlowParams.Builder params = BillingFlowParams.newBuilder();
        params.setSku(this.sku);
        params.setType(this.type);
        params.setOldSkus(this.skus);
        BillingFlowParams flowParams = params.build();
        int result = this.manager.client.launchBillingFlow(this.manager.activity, flowParams);
        // Only a failure to launch is reported here; the outcome of the flow itself arrives later
        // through BillingManager.onPurchasesUpdated.
        if (result != 0) this.manager.listener.onPurchaseFailed(this.sku, result);
    }
}
