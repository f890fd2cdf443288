package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;

/**
 * Only hides the progress indicator shown during a store operation.
 */
class RetryStoreTask implements Runnable {
    final PurchaseCallbacks store;
    RetryStoreTask(PurchaseCallbacks sh) { this.store = sh; }
    public void run() { JewelMatchBlast.getInstance().hideProgress(); }
}
