/* Stand-in for the Cocos2d-x engine's activity: no renderer, only what the game's Java side calls. See README. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;
    private final Handler glThread = new Handler(Looper.getMainLooper());

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        setContentView(new Cocos2dxGLSurfaceView(this));
    }

    /** Queues the task, run in order as the engine's GL thread would. */
    public void runOnGLThread(Runnable runnable) {
        glThread.post(runnable);
    }
}
