/*
 * Runs on the GL thread to tell the native layer a purchase failed; a null SKU is sent as an empty
 * string, with an empty token and state 0.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

class PurchaseFailureTask implements Runnable {
    final String sku; final IapManager manager;
    PurchaseFailureTask(IapManager manager, String sku) { this.manager = manager; this.sku = sku; }
    public void run() {
        if (this.sku == null) LDJniHelper.purchaseProductFailed("", "", 0);
        else LDJniHelper.purchaseProductFailed(this.sku, "", 0);
    }
}
