/* Stand-in for Google Mobile Ads (no network): a banner view whose every load succeeds. See README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    /** Test hook: true between pause() and resume(). */
    public boolean paused;
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Ad unit and size are never checked or used, and onAdFailedToLoad is never called; the real
     * AdView throws IllegalStateException if either is unset.
     */
    public void loadAd(AdRequest request) {
        AdRequest.lastLoaded = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
