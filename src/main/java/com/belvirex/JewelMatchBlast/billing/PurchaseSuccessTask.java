/*
 * Runs on the GL thread to report a completed purchase to the native layer with its SKU, its token
 * and the purchase state captured when the task was posted; a null token is sent as an empty
 * string.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

class PurchaseSuccessTask implements Runnable {
    final String token; final String sku; final int state; final IapManager manager;
    PurchaseSuccessTask(IapManager manager, String token, String sku, int state) { this.manager = manager; this.token = token; this.sku = sku; this.state = state; }
    public void run() {
        if (this.token == null) LDJniHelper.didPurchaseProduct(this.sku, "", this.state);
        else LDJniHelper.didPurchaseProduct(this.sku, this.token, this.state);
    }
}
