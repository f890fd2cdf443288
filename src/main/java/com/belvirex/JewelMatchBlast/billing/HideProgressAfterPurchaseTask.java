package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;

/**
 * Only hides the progress indicator shown during a store operation.
 */
class HideProgressAfterPurchaseTask implements Runnable {
    final PurchaseCallbacks callbacks;
    HideProgressAfterPurchaseTask(PurchaseCallbacks callbacks) { this.callbacks = callbacks; }
    public void run() { JewelMatchBlast.getInstance().hideProgress(); }
}
