package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;

/**
 * Only hides the progress indicator shown during a store operation.
 */
class HideProgressAfterConsumeTask implements Runnable {
    final PurchaseCallbacks callbacks;
    HideProgressAfterConsumeTask(PurchaseCallbacks callbacks) { this.callbacks = callbacks; }
    public void run() { JewelMatchBlast.getInstance().hideProgress(); }
}
