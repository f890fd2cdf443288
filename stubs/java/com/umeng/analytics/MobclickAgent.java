/* Stand-in for Umeng analytics: records what it is given. See README. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MobclickAgent {
    public static final List<String> calls = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        record("onResume()");
    }

    public static void onPause(Context context) {
        record("onPause()");
    }

    public static void onEvent(Context context, String eventId) {
        record("onEvent(" + eventId + ")");
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("onEvent(" + eventId + ", " + label + ")");
    }

    public static void onEvent(Context context, String eventId, Map<String, String> values) {
        String map = values == null ? "null" : new TreeMap<>(values).toString();
        record("onEvent(" + eventId + ", " + map + ")");
    }

    public static void onPageStart(String page) {
        record("onPageStart(" + page + ")");
    }

    public static void onPageEnd(String page) {
        record("onPageEnd(" + page + ")");
    }

    /**
     * Only recorded and logged; the real agent sends sessions, pages and events to Umeng.
     */
    private static void record(String line) {
        synchronized (calls) {
            calls.add(line);
        }
        Log.i("MobclickAgent", line);
    }
}
