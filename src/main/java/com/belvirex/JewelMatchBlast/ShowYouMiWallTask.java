/*
 * A stateless Runnable with only an empty package-private constructor, so instances are
 * interchangeable and reusable.
 */
package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class ShowYouMiWallTask implements Runnable {
  ShowYouMiWallTask() {
  }

  /**
   * Returns immediately with no side effects, on any thread.
   */
  @Override
  public void run() {
  }
}
