/*
 * Failure callback for a purchase whose billing connection could not be set up; it reports the SKU
 * to the listener with the fixed code 2.
 */
package com.belvirex.JewelMatchBlast.billing;

class PurchaseErrorTask implements Runnable {
    final String sku; final BillingManager manager;
    PurchaseErrorTask(BillingManager manager, String sku) { this.manager = manager; this.sku = sku; }
    public void run() { this.manager.listener.onPurchaseFailed(this.sku, 2); }
}
