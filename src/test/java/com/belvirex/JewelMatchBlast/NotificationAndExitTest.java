/*
 * Checks local notifications: scheduling sets one alarm per message at now plus the delay in
 * seconds, firing that alarm posts a notification under the game's title, and cancelling clears
 * both the alarms and the shown notifications. It also checks that gameExit finishes the activity.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;

public class NotificationAndExitTest extends GameHarness {
    @Test
    public void scheduledNotificationIsPostedAfterDelayAndCancelClearsAll() throws Exception {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) game.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read before scheduling. For the 90-second message the trigger should be about before +
        // 90000 ms, and the 5000 ms tolerance covers the time that passes in between.
        long before = System.currentTimeMillis();
        LDJniHelper.scheduleLocalNotification(90, "Your lives are full");
        LDJniHelper.scheduleLocalNotification(600, "Daily bonus");
        idle();
        assertEquals(2, alarms.getScheduledAlarms().size());
        // The 90-second alarm is the earlier of the two, and it is the one fired below.
        ShadowAlarmManager.ScheduledAlarm first = alarms.getScheduledAlarms().get(0);
        assertTrue(Math.abs(first.getTriggerAtMs() - before - 90_000) < 5_000);

        // The alarm goes off: Android hands its broadcast to the manifest's receiver.
        alarms.fireAlarm(first);
        idle();
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Your lives are full", shadowOf(shown).getContentText());
        assertEquals("Jewel Match Blast", shadowOf(shown).getContentTitle());

        LDJniHelper.cancelAllLocalNotifications();
        idle();
        // Null means the 600-second alarm was cancelled as well, not only the one that already
        // fired.
        assertNull(alarms.getNextScheduledAlarm());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void gameExitFinishesTheActivity() {
        LDJniHelper.gameExit();
        idle();
        assertTrue(game.isFinishing());
    }
}
