/*
 * Carries one message string to the game activity and delivers it through onImageSaved when the
 * task is executed.
 */
package com.belvirex.JewelMatchBlast;

/*
  Notifies the activity that an image was saved.
*/
final class ImageSavedRunnable implements Runnable {
  /**
   * Set once by the constructor and forwarded unchanged.
   */
  final String message;

  ImageSavedRunnable(final String message) {
    this.message = message;
  }

  @Override
  public void run() {
    // onImageSaved sends a media broadcast, shows the toast, then notifies native code.
    JewelMatchBlast.getInstance().onImageSaved(this.message);
  }
}
