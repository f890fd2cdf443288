/*
 * Posted to the GL thread by notifyPriceFailed to tell the native layer that loading localized
 * prices failed.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

class PriceFailureTask implements Runnable {
    final IapManager manager;
    PriceFailureTask(IapManager iapManager) { this.manager = iapManager; }
    public void run() { LDJniHelper.updateAllLocalizedPriceFailed(""); }
}
