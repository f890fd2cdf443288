/*
 * Sends its event id to MobclickAgent.onEvent with the activity from JewelMatchBlast.getInstance;
 * exceptions here are not caught.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

/*
  Reports an event through MobclickAgent.onEvent.
*/
final class EventRunnable implements Runnable {
  final String eventId;

  EventRunnable(final String id) {
    this.eventId = id;
  }

  @Override
  public void run() {
    MobclickAgent.onEvent(JewelMatchBlast.getInstance(), this.eventId);
  }
}
