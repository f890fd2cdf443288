/*
 * Starts the game under Robolectric (the device here) as Android does: create, start, resume, then
 * pause, stop, destroy; prints what the native side and the services received. Not a test: run it
 * alone with `mvn -q test -Dtest=Launcher` (see README).
 */
package nativeside;

import com.appsflyer.AppsFlyerLib;
import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void launch() {
        ActivityController<JewelMatchBlast> game = Robolectric.buildActivity(JewelMatchBlast.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started: " + game.get().getClass().getName() + ", system UI flags 0x"
                + Integer.toHexString(game.get().getWindow().getDecorView().getSystemUiVisibility()));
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
