/*
 * Posted to the GL thread by updatePrices to pass the SKU and price arrays, as given, to the
 * native layer's localized price update.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.LDJniHelper;

class PriceUpdateTask implements Runnable {
    final String[] skus; final String[] prices; final IapManager manager;
    PriceUpdateTask(IapManager iapManager, String[] skuList, String[] priceList) { this.manager = iapManager; this.skus = skuList; this.prices = priceList; }
    public void run() { LDJniHelper.didUpdateAllLocalizedPrice(this.skus, this.prices); }
}
