/*
 * Holds a money amount, item id, quantity and price and passes them to UMGameAgent.pay with a
 * trailing 1 when run, catching and discarding any Exception.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

/*
  Reports an item payment to UMGameAgent.
*/
final class PayItemRunnable implements Runnable {
  final float  money;
  final String itemId;
  final int    quantity;
  final float  price;

  PayItemRunnable(final float money, final String itemId, final int quantity, final float price) {
    this.money = money;
    this.itemId = itemId;
    this.quantity = quantity;
    this.price = price;
  }

  @Override
  public void run() {
    try {
      UMGameAgent.pay(this.money, this.itemId, this.quantity, this.price, 1);
    }
    catch (Exception ignored) {

    }
  }
}
