package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Runs through runWhenReady and hands the purchase token to the client's consumeAsync.
 */
class ConsumeTask implements Runnable {
    final String purchaseToken; final ConsumeResponseListener listener; final BillingManager manager;
    ConsumeTask(BillingManager manager, String purchaseToken, ConsumeResponseListener listener) { this.manager = manager; this.purchaseToken = purchaseToken; this.listener = listener; }
    public void run() { this.manager.client.consumeAsync(this.purchaseToken, this.listener); }
}
