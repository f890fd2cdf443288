package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Runs through runWhenReady. The string goes to the client's consumeAsync as the purchase token.
 */
class ConsumeTask implements Runnable {
    final String sku; final ConsumeResponseListener listener; final BillingManager manager;
    ConsumeTask(BillingManager bm, String s, ConsumeResponseListener zVar) { this.manager = bm; this.sku = s; this.listener = zVar; }
    public void run() { this.manager.client.consumeAsync(this.sku, this.listener); }
}
