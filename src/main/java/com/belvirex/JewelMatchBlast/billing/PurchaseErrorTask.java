package com.belvirex.JewelMatchBlast.billing;

/**
 * Failure path when connecting fails before a purchase. It always reports code 2.
 */
class PurchaseErrorTask implements Runnable {
    final String sku; final BillingManager manager;
    PurchaseErrorTask(BillingManager bm, String s) { this.manager = bm; this.sku = s; }
    public void run() { this.manager.listener.onPurchaseFailed(this.sku, 2); }
}
