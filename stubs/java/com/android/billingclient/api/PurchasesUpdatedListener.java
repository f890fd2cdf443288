/* Stand-in for Play Billing 1.x (no store): result of a purchase flow. See README. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
