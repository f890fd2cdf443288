/*
 * Clears the store progress indicator by calling hideProgress on the JewelMatchBlast singleton
 * every time the task is executed.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;

/**
 * Only hides the progress indicator shown during a store operation.
 */
class HideProgressTask implements Runnable {
    final PurchaseCallbacks callbacks;
    HideProgressTask(PurchaseCallbacks callbacks) { this.callbacks = callbacks; }
    public void run() { JewelMatchBlast.getInstance().hideProgress(); }
}
