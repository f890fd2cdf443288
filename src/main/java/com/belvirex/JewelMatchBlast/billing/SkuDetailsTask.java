/*
 * Runs once billing is connected and starts an asynchronous SKU details query of the given type.
 * The response goes through SkuDetailsForwarder to the caller's callback.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SkuDetailsTask implements Runnable {
    final List skus; final String type; final SkuDetailsResponseListener callback; final BillingManager manager;
    SkuDetailsTask(BillingManager manager, List skus, String type, SkuDetailsResponseListener callback) { this.manager = manager; this.skus = skus; this.type = type; this.callback = callback; }
    public void run() {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skus);
        params.setType(this.type);
        // Returns at once; the response comes later through the forwarder.
        this.manager.client.querySkuDetailsAsync(params.build(), new SkuDetailsForwarder(this));
    }
}
