package com.belvirex.JewelMatchBlast;

/*
  Reports an event with a value to AnalyticsHelper.
*/
final class EventValueRunnable implements Runnable {
  final String key;
  final float  value;

  EventValueRunnable(final String key, final float value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public void run() {
    // Key and value pass through unchanged, with no null check on the key.
    AnalyticsHelper.trackPurchase(this.key, this.value);
  }
}
