/*
 * On click, reports the press through LDJniHelper.didPressRateButton and then calls
 * LDJniHelper.openRateUrl, in that order; the owning ShowAlertRateTask is kept in owner.
 */
package com.belvirex.JewelMatchBlast;

import android.content.DialogInterface;

/*
  Handles the "rate" button of the rate dialog.
*/
class RateDialogPositiveListener implements DialogInterface.OnClickListener {
  final ShowAlertRateTask owner;

  RateDialogPositiveListener(ShowAlertRateTask m) {
    this.owner = m;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int param) {
    LDJniHelper.didPressRateButton();
    LDJniHelper.openRateUrl();
  }
}
