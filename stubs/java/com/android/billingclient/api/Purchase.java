/* Stand-in for Play Billing 1.x (no store): one purchase, read from its JSON, plus the owned-purchases query result. See README. */
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only these four fields; the real Purchase also exposes order ID, package name, purchase time and
 * auto-renew state.
 */
public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final String sku;
    private final String purchaseToken;

    public Purchase(String originalJson, String signature) throws JSONException {
        JSONObject object = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
        this.sku = object.optString("productId");
        this.purchaseToken = object.optString("purchaseToken");
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static class PurchasesResult {
        private final int responseCode;
        private final List<Purchase> purchases;

        public PurchasesResult(int responseCode, List<Purchase> purchases) {
            this.responseCode = responseCode;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
