/* Stand-in for Firebase Analytics: records what it is given. See README. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class FirebaseAnalytics {
    public static final List<String> calls = new ArrayList<>();

    private static FirebaseAnalytics instance;

    public static final class Param {
        public static final String ACHIEVEMENT_ID = "achievement_id";
        public static final String CHARACTER = "character";
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String LEVEL = "level";
        public static final String LEVEL_NAME = "level_name";
        public static final String SCORE = "score";
        public static final String SUCCESS = "success";
    }

    public static final class Event {
        public static final String LEVEL_END = "level_end";
        public static final String LEVEL_START = "level_start";
        public static final String POST_SCORE = "post_score";
        public static final String SELECT_CONTENT = "select_content";
        public static final String UNLOCK_ACHIEVEMENT = "unlock_achievement";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Any name and bundle are recorded and logged, nothing is uploaded; the real SDK checks event
     * names and parameters against its limits and drops those that break them.
     */
    public void logEvent(String name, Bundle params) {
        record("logEvent(" + name + ", " + format(params) + ")");
    }

    public void setUserProperty(String name, String value) {
        record("setUserProperty(" + name + ", " + value + ")");
    }

    @SuppressWarnings("deprecation")
    private static String format(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (String key : bundle.keySet()) {
            sorted.put(key, bundle.get(key));
        }
        return sorted.toString();
    }

    private static void record(String line) {
        synchronized (calls) {
            calls.add(line);
        }
        Log.i("FirebaseAnalytics", line);
    }
}
