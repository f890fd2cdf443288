/*
 * Calls hideProgress on the current activity, which does nothing when no dialog is held.
 */
package com.belvirex.JewelMatchBlast;

/*
  Hides the progress dialog.
*/
final class HideProgressRunnable implements Runnable {
  HideProgressRunnable() {
  }

  @Override
  public void run() {
    JewelMatchBlast.getInstance().hideProgress();
  }
}
