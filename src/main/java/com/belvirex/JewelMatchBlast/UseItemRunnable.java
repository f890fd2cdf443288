/*
 * Holds an item id, quantity and price and passes them to UMGameAgent.use when run, catching and
 * discarding any Exception the call throws.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

/*
  Reports an item use to UMGameAgent.
*/
final class UseItemRunnable implements Runnable {
  final String itemId;
  final int    quantity;
  final float  price;

  UseItemRunnable(final String itemId, final int quantity, final float price) {
    this.itemId = itemId;
    this.quantity = quantity;
    this.price = price;
  }

  @Override
  public void run() {
    try {
      UMGameAgent.use(this.itemId, this.quantity, this.price);
    }
    catch (Exception ignored) {

    }
  }
}
