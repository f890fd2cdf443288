package com.belvirex.JewelMatchBlast.billing;

/**
 * Failure path of a queued consume: frees the SKU so another consume can start, then notifies the
 * listener under the lock.
 */
class PendingRemovalTask implements Runnable {
    final String sku; final BillingManager manager;
    PendingRemovalTask(BillingManager bm, String s) { this.manager = bm; this.sku = s; }
    public void run() {
        synchronized (this.manager.consumeLock) {
            this.manager.consumingSkus.remove(this.sku);
            this.manager.listener.onConsumed(this.sku);
        }
    }
}
