/*
 * Checks what start-up does when the activity is the task root: SDK set-up calls, and immersive
 * full-screen flags that a visibility listener keeps in place. It also checks that a second
 * instance that is not the task root does neither.
 */
package com.belvirex.JewelMatchBlast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.appsflyer.AppsFlyerLib;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LaunchTest extends GameHarness {
    /**
     * The exact flag set that the game is expected to apply. It is compared as a whole, so one
     * flag more or one flag less fails the test.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Test
    public void launchSetsUpAnalyticsAndImmersiveMode() {
        assertTrue(UMConfigure.calls.contains("init(umeng-app-key, English, 1, null)"));
        assertTrue(AppsFlyerLib.calls.get(0).startsWith("init(appsflyer-dev-key, "));
        assertTrue(AppsFlyerLib.calls.contains("startTracking()"));
        View decor = game.getWindow().getDecorView();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());

        // The bars come back: the listener hides them again.
        decor.setSystemUiVisibility(0);
        // Setting the flags does not notify anyone by itself. This dispatch calls the game's
        // listener the way the system would.
        decor.dispatchSystemUiVisibilityChanged(0);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
    }

    @Test
    public void nonRootInstanceSkipsSetUp() {
        UMConfigure.calls.clear();
        AppsFlyerLib.calls.clear();
        ActivityController<JewelMatchBlast> second = Robolectric.buildActivity(JewelMatchBlast.class);
        // This must be set before create(), because the root check happens during creation.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create();
        assertTrue(UMConfigure.calls.isEmpty());
        // Zero shows that immersive mode was never applied to this instance.
        assertEquals(0, second.get().getWindow().getDecorView().getSystemUiVisibility());
    }
}
