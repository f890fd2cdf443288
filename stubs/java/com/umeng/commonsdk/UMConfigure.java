/* Stand-in for Umeng common SDK setup: records what it is given. See README. */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static final List<String> calls = new ArrayList<>();

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        record("init(" + appkey + ", " + channel + ", " + deviceType + ", " + pushSecret + ")");
    }

    public static void setEncryptEnabled(boolean enabled) {
        record("setEncryptEnabled(" + enabled + ")");
    }

    /**
     * Only recorded and logged; the real calls set up the Umeng SDK.
     */
    private static void record(String line) {
        synchronized (calls) {
            calls.add(line);
        }
        Log.i("UMConfigure", line);
    }
}
