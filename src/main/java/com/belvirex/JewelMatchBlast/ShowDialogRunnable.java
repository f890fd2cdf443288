/*
 * Delivers a title, message and button text to showConfirmDialog on the activity from
 * JewelMatchBlast.getInstance; building a dialog needs this posted to the UI thread.
 */
package com.belvirex.JewelMatchBlast;

/*
  Shows a confirm dialog on the activity.
*/
final class ShowDialogRunnable implements Runnable {
  final String title;
  final String message;
  final String buttonText;

  ShowDialogRunnable(final String title, final String message, final String buttonText) {
    this.title = title;
    this.message = message;
    this.buttonText = buttonText;
  }

  @Override
  public void run() {
    JewelMatchBlast.getInstance().showConfirmDialog(this.title, this.message, this.buttonText);
  }
}
