/* Stand-in for Play Billing 1.x (no store): one catalogue product, read from its JSON. See README. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only ID, type and price; real SkuDetails also has title and description.
 */
public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    public SkuDetails(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        sku = object.optString("productId");
        type = object.optString("type");
        price = object.optString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
