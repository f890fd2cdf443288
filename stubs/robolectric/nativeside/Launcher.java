/*
 * Starts the game under Robolectric (the device here) as Android does: create, start, resume; the
 * game then schedules and cancels a notification and exits; pause, stop, destroy. Prints what the
 * native side and the services received. Not a test: run it alone with
 * `mvn -q test -Dtest=Launcher` (see README).
 */
package nativeside;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        ActivityController<JewelMatchBlast> game = Robolectric.buildActivity(JewelMatchBlast.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started: " + game.get().getClass().getName() + ", system UI flags 0x"
                + Integer.toHexString(game.get().getWindow().getDecorView().getSystemUiVisibility()));
        JewelMatchBlast activity = game.get();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        LDJniHelper.scheduleLocalNotification(60, "Come back and play!");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("scheduleLocalNotification: alarms pending " + shadowOf(alarms).getScheduledAlarms().size());
        LDJniHelper.cancelAllLocalNotifications();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("cancelAllLocalNotifications: alarms pending " + shadowOf(alarms).getScheduledAlarms().size());
        LDJniHelper.gameExit();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("gameExit: finishing " + activity.isFinishing());
        game.pause().stop().destroy();
        print("UMConfigure", UMConfigure.calls);
        print("UMGameAgent", UMGameAgent.calls);
        print("MobclickAgent", MobclickAgent.calls);
        print("AppsFlyerLib", AppsFlyerLib.calls);
        print("native side", NativeSide.calls);
    }

    private static void print(String service, java.util.List<String> calls) {
        for (String call : calls) {
            System.out.println(service + " got " + call);
        }
    }
}
