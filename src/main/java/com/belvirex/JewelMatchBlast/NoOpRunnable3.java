package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class NoOpRunnable3 implements Runnable {
  NoOpRunnable3() {
    return;
  }

  @Override
  public void run() {
    // Returns immediately with no side effects, on any thread.
    return;
  }
}
