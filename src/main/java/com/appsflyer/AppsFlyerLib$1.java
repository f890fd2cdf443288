/*
 * Implements t.c_2 by merging each received map into the shared map ॱ, writing ॱ as JSON under
 * "deeplinkAttribution" while the weak reference still holds a Context, then passing ॱ to
 * AppsFlyerLib.access$3600.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callback that merges and stores deep link attribution data.
 */
final class AppsFlyerLib$1 implements t.c_2 {
    private AppsFlyerLib ˋ;
    private Map ॱ;
    private WeakReference ˎ;

    AppsFlyerLib$1(AppsFlyerLib lib, Map map, WeakReference reference) {
        ˋ = lib;
        ॱ = map;
        ˎ = reference;
    }

    private void ˋ(Map<String, String> map) {
        if (ˎ.get() != null) {
            String s = new JSONObject(map).toString();
            AppsFlyerLib.access$2200((Context) ˎ.get(), "deeplinkAttribution", s);
        }
    }

    @Override
    public final void ˊ(Map<String, String> map) {
        // Incoming values overwrite existing keys in ॱ.
        for (String s : map.keySet()) {
            ॱ.put(s, map.get(s));
        }
        ˋ(ॱ);
        AppsFlyerLib.access$3600(ॱ);
    }

    @Override
    public final void ˏ(String s) {
        // When the static ॱˊ is null nothing runs, so ॱ is not written either.
        if (AppsFlyerLib.ॱˊ != null) {
            ˋ(ॱ);
            AppsFlyerLib.ॱˊ.onAttributionFailure(s);
        }
    }
}
