package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;

/**
 * Only hides the progress indicator shown during a store operation.
 */
class ReloadStoreTask implements Runnable {
    final PurchaseCallbacks store;
    ReloadStoreTask(PurchaseCallbacks sh) { this.store = sh; }
    public void run() { JewelMatchBlast.getInstance().hideProgress(); }
}
