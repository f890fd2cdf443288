/*
 * Passes a cash amount and a coin amount to UMGameAgent.pay with a trailing 1 when run; any
 * Exception thrown is caught and dropped.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.game.UMGameAgent;

/*
  Reports a payment to UMGameAgent.
*/
final class PayRunnable implements Runnable {
  final float cashAmount;
  final float coinAmount;

  PayRunnable(final float cashAmount, final float coinAmount) {
    this.cashAmount = cashAmount;
    this.coinAmount = coinAmount;
  }

  @Override
  public void run() {
    try {
      UMGameAgent.pay(this.cashAmount, this.coinAmount, 1);
    }
    catch (Exception ignored) {

    }
  }
}
