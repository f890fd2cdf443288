/*
 * Posted to the GL thread by checkSubscriptions to hand the SKU array to the native layer's
 * expired-subscription check.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

class SubscriptionCheckTask implements Runnable {
    final String[] skus; final IapManager manager;
    SubscriptionCheckTask(IapManager iapManager, String[] list) { this.manager = iapManager; this.skus = list; }
    public void run() { LDJniHelper.checkSubscriptionExpired(this.skus); }
}
