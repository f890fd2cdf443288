/* Stand-in for Play Billing 1.x (no store): result of consuming a purchase. See README. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(int responseCode, String purchaseToken);
}
