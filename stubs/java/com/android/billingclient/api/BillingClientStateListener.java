/* Stand-in for Play Billing 1.x (no store): connection callbacks. See README. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
