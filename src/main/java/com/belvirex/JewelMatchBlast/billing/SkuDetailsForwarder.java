/*
 * Relays the SKU details response code and list unchanged to the callback held by the
 * SkuDetailsTask that issued the query.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

class SkuDetailsForwarder implements SkuDetailsResponseListener {
    final SkuDetailsTask task;
    SkuDetailsForwarder(SkuDetailsTask skuDetailsTask) { this.task = skuDetailsTask; }
    @Override
    public void onSkuDetailsResponse(int result, List<SkuDetails> list) { this.task.callback.onSkuDetailsResponse(result, list); }
}
