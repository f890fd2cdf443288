/* Stand-in for the AppsFlyer SDK: records what it is given. See README. */
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class AppsFlyerLib {
    public static final List<String> calls = new ArrayList<>();

    private static AppsFlyerLib instance;

    private AppsFlyerLib() {
    }

    public static synchronized AppsFlyerLib getInstance() {
        if (instance == null) {
            instance = new AppsFlyerLib();
        }
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        record("init(" + devKey + ", " + listener + ")");
        return this;
    }

    public void startTracking(Application application) {
        record("startTracking()");
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> values) {
        String map = values == null ? "null" : new TreeMap<>(values).toString();
        record("trackEvent(" + eventName + ", " + map + ")");
    }

    /**
     * Only appended to calls and logged, nothing is sent; the real SDK reports init, tracking and
     * events to AppsFlyer's servers.
     */
    private static void record(String line) {
        synchronized (calls) {
            calls.add(line);
        }
        Log.i("AppsFlyerLib", line);
    }
}
