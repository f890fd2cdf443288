/*
 * Turns a SkuDetails response into parallel sku and price arrays for the manager's updatePrices. A
 * nonzero code or a null or empty list is reported as a price failure instead. The optional
 * callback runs after either outcome.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    final IapManager manager;
    final Runnable callback;

    SkuDetailsCallback(IapManager host, Runnable callback) {
        this.manager = host;
        this.callback = callback;
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
        try {
            if (responseCode == 0 && skuDetailsList != null
                    && skuDetailsList.size() > 0) {
                List<String> skus = new ArrayList<>();
                List<String> prices = new ArrayList<>();
                for (SkuDetails item : skuDetailsList) {
                    String sku = item.getSku();
                    String price = item.getPrice();
                    // Both values are added or neither, so index i of both arrays names the same
                    // item. For example, three details with one null price give two-element
                    // arrays.
                    if (sku != null && price != null) {
                        skus.add(sku);
                        prices.add(price);
                    }
                }
                String[] skusArray = new String[skus.size()];
                String[] pricesArray = new String[prices.size()];
                skus.toArray(skusArray);
                prices.toArray(pricesArray);
                this.manager.updatePrices(skusArray, pricesArray);
            }
            else {
                this.manager.notifyPriceFailed();
            }
            if (this.callback != null) {
                this.callback.run();
            }
        }
        catch (Exception e) {
            this.manager.notifyPriceFailed();
        }
    }
}
