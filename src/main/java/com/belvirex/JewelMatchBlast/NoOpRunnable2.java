package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class NoOpRunnable2 implements Runnable {
  NoOpRunnable2() {
    return;
  }

  /**
   * Returns immediately with no side effects, on any thread.
   */
  @Override
  public void run() {
    return;
  }
}
