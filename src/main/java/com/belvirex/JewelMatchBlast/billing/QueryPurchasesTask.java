/*
 * Loads owned in-app purchases and, where supported, subscriptions, then merges them into one
 * result for handleQueryResult.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.Purchase;

class QueryPurchasesTask implements Runnable {
    final BillingManager manager;
    QueryPurchasesTask(BillingManager manager) { this.manager = manager; }
    public void run() {
        Purchase.PurchasesResult result = this.manager.client.queryPurchases("inapp");
        if (this.manager.isSubscriptionSupported()) {
            Purchase.PurchasesResult subResult = this.manager.client.queryPurchases("subs");
            if (subResult != null && subResult.getResponseCode() == 0) {
                // Subscriptions are appended to the in-app list, so a failed in-app query also
                // drops them in handleQueryResult.
                result.getPurchasesList().addAll(subResult.getPurchasesList());
            }
        }
        this.manager.handleQueryResult(result);
    }
}
