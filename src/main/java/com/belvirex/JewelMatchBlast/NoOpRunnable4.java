package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class NoOpRunnable4 implements Runnable {
  NoOpRunnable4() {
    return;
  }

  @Override
  public void run() {
    // Returns immediately with no side effects, on any thread.
    return;
  }
}
