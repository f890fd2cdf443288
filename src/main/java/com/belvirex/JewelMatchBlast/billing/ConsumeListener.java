package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Removes the entry from the in-flight set on any response, then passes the result code on.
 */
class ConsumeListener implements ConsumeResponseListener {
    final BillingManager manager;
    ConsumeListener(BillingManager bm) { this.manager = bm; }
    @Override
    public void onConsumeResponse(int result, String token) {
        synchronized (this.manager.consumeLock) {
            this.manager.consumingSkus.remove(token);
        }
        this.manager.listener.onConsumeFailed(token, result);
    }
}
