package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

/**
 * The constructor takes the token before the SKU. A null token is sent as an empty string, and the
 * state marks a purchase or a restore.
 */
class PurchaseSuccessTask implements Runnable {
    final String token; final String sku; final int responseCode; final IapManager manager;
    PurchaseSuccessTask(IapManager im, String s, String s2, int result) { this.manager = im; this.token = s; this.sku = s2; this.responseCode = result; }
    public void run() {
        if (this.token == null) LDJniHelper.didPurchaseProduct(this.sku, "", this.responseCode);
        else LDJniHelper.didPurchaseProduct(this.sku, this.token, this.responseCode);
    }
}
