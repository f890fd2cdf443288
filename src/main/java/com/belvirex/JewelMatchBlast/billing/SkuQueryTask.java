/*
 * Copies the given sku array into a list and asks the manager for in-app item details, with no
 * completion callback. The array must be non-null.
 */
package com.belvirex.JewelMatchBlast.billing;

import java.util.ArrayList;
import java.util.List;

class SkuQueryTask implements Runnable {
    final IapManager manager;
    final String[] skus;

    SkuQueryTask(IapManager host, String[] skus) {
        this.manager = host;
        this.skus = skus;
    }

    @Override
    public void run() {
        List<String> skuList = new ArrayList<>();
        for (int i = 0; i < this.skus.length; i++) {
            skuList.add(this.skus[i]);
        }
        this.manager.queryItems("inapp", skuList, null);
    }
}
