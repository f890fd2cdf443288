/*
 * A stateless Runnable with only an empty package-private constructor, so instances are
 * interchangeable and reusable.
 */
package com.belvirex.JewelMatchBlast;

/*
  Runnable that does nothing.
*/
final class ShowTapjoyPointsWallTask implements Runnable {
  ShowTapjoyPointsWallTask() {
  }

  @Override
  public void run() {
    // Returns immediately with no side effects, on any thread.
  }
}
