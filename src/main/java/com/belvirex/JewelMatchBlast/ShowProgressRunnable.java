package com.belvirex.JewelMatchBlast;

/*
  Shows the progress dialog with a message.
*/
final class ShowProgressRunnable implements Runnable {
  final String message;

  ShowProgressRunnable(final String message) {
    this.message = message;
  }

  @Override
  public void run() {
    // Ignored while a progress dialog already shows; its message is not updated.
    JewelMatchBlast.getInstance().showProgress(this.message);
  }
}
