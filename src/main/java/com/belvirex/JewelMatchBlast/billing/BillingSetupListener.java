/*
 * Receives the outcome of one connection attempt: it runs the caller's own callback first, then
 * every queued callback for the same outcome, and finally records the result code and clears
 * BillingManager.connecting.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.BillingClientStateListener;

class BillingSetupListener implements BillingClientStateListener {
    final Runnable onSuccess; final Runnable onFailure; final BillingManager manager;
    BillingSetupListener(BillingManager manager, Runnable onSuccess, Runnable onFailure) { this.manager = manager; this.onSuccess = onSuccess; this.onFailure = onFailure; }

    @Override
    public void onBillingSetupFinished(int code) {
        if (code == 0) {
            this.manager.connected = true;
            if (this.onSuccess != null) this.onSuccess.run();

            // Run the callbacks queued while the connection was being set up
            synchronized (this.manager.callbackLock) {
                if (this.manager.pendingCallbacks.size() > 0) {
                    for (PendingRunnables item : this.manager.pendingCallbacks) {
                        if (item.onSuccess != null) {
                            item.onSuccess.run();
                        }
                    }
                    this.manager.pendingCallbacks.clear();
                }
            }
        } else {
            // On failure only the failure callbacks run; queued entries without one are simply
            // dropped when the queue is cleared.
            if (this.onFailure != null) this.onFailure.run();

            synchronized (this.manager.callbackLock) {
                if (this.manager.pendingCallbacks.size() > 0) {
                    for (PendingRunnables item : this.manager.pendingCallbacks) {
                        if (item.onFailure != null) {
                            item.onFailure.run();
                        }
                    }
                    this.manager.pendingCallbacks.clear();
                }
            }
        }
        this.manager.responseCode = code;
        this.manager.connecting = false;
    }

    @Override
    public void onBillingServiceDisconnected() { this.manager.connected = false; }
}
