/*
 * Failure callback of querySkuDetails: when the connection fails, it tells the listener that the
 * query is finished.
 */
package com.belvirex.JewelMatchBlast.billing;

class QueryCompleteTask implements Runnable {
    final BillingManager manager;
    QueryCompleteTask(BillingManager manager) { this.manager = manager; }
    public void run() { this.manager.listener.onQueryFinished(); }
}
