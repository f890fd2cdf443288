/*
 * Holds an item id, quantity and price and passes them to UMGameAgent.buy when run, catching and
 * discarding any Exception the call throws.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

/*
  Reports an item purchase to UMGameAgent.
*/
final class BuyRunnable implements Runnable {
  final String itemId;
  final int    quantity;
  final float  price;

  BuyRunnable(final String itemId, final int quantity, final float price) {
    this.itemId = itemId;
    this.quantity = quantity;
    this.price = price;
  }

  @Override
  public void run() {
    try {
      UMGameAgent.buy(this.itemId, this.quantity, this.price);
    }
    catch (Exception ignored) {

    }
  }
}
