package com.belvirex.JewelMatchBlast.billing;

/**
 * Failure path of a queued consume: frees the token so another consume can start, then notifies
 * the listener under the lock.
 */
class PendingRemovalTask implements Runnable {
    final String purchaseToken; final BillingManager manager;
    PendingRemovalTask(BillingManager manager, String purchaseToken) { this.manager = manager; this.purchaseToken = purchaseToken; }
    public void run() {
        synchronized (this.manager.consumeLock) {
            this.manager.consumingTokens.remove(this.purchaseToken);
            this.manager.listener.onConsumeNotStarted(this.purchaseToken);
        }
    }
}
