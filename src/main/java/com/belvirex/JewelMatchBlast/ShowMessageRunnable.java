package com.belvirex.JewelMatchBlast;

/*
  Shows a toast message on the activity.
*/
final class ShowMessageRunnable implements Runnable {
  final String message;

  ShowMessageRunnable(final String message) {
    this.message = message;
    return;
  }

  @Override
  public void run() {
    JewelMatchBlast.getInstance().showToast(this.message);
    return;
  }
}
