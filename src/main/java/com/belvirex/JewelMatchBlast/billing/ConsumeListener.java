/*
 * Handles the end of a consume: frees the token in BillingManager.consumingTokens so it can be
 * consumed again, then passes the token and result code to the listener.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.ConsumeResponseListener;

class ConsumeListener implements ConsumeResponseListener {
    final BillingManager manager;
    ConsumeListener(BillingManager manager) { this.manager = manager; }
    @Override
    public void onConsumeResponse(int result, String token) {
        synchronized (this.manager.consumeLock) {
            this.manager.consumingTokens.remove(token);
        }
        this.manager.listener.onConsumeFinished(token, result);
    }
}
