/*
 * On click, reports the later choice through LDJniHelper.didPressRateLaterButton; the owning
 * ShowAlertRateTask is kept in owner.
 */
package com.belvirex.JewelMatchBlast;

import android.content.DialogInterface;

/*
  Handles the "later" button of the rate dialog.
*/
class RateDialogLaterListener implements DialogInterface.OnClickListener {
  final ShowAlertRateTask owner;

  RateDialogLaterListener(ShowAlertRateTask m) {
    this.owner = m;
  }

  @Override
  public void onClick(final DialogInterface dialog, final int param) {
    LDJniHelper.didPressRateLaterButton();
  }
}
