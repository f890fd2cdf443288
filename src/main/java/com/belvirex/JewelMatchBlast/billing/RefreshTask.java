/*
 * Success callback of the constructor's first connection: it reports setup complete, then loads
 * owned purchases.
 */
package com.belvirex.JewelMatchBlast.billing;

class RefreshTask implements Runnable {
    final BillingManager manager;
    RefreshTask(BillingManager manager) { this.manager = manager; }
    public void run() {
        this.manager.listener.onSetupComplete();
        this.manager.queryPurchases();
    }
}
