package com.belvirex.JewelMatchBlast;

/*
  Shows a toast message on the activity.
*/
final class ShowMessageRunnable implements Runnable {
  final String message;

  ShowMessageRunnable(final String message) {
    this.message = message;
  }

  @Override
  public void run() {
    JewelMatchBlast.getInstance().showToast(this.message);
  }
}
