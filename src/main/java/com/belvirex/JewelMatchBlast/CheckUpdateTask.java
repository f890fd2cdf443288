/*
 * A stateless Runnable with only an empty package-private constructor, so any instance can be
 * reused freely.
 */
package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class CheckUpdateTask implements Runnable {
  CheckUpdateTask() {
  }

  @Override
  public void run() {
    // Returns immediately with no side effects, on any thread.
  }
}
