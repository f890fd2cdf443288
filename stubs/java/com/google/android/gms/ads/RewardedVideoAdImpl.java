/* Stand-in for Google Mobile Ads (no network): the rewarded video ad; every load succeeds and every show plays to the reward. See README. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public final class RewardedVideoAdImpl implements RewardedVideoAd {
    /** Test hook: true between pause(Context) and resume(Context). */
    public boolean paused;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAdImpl() {
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void loadAd(String adUnitId, AdRequest request) {
        AdRequest.lastLoaded = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    @Override
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The reward is always type "reward", amount 1, whatever the ad unit; a real reward comes
        // from the ad unit's settings.
        RewardItem item = new RewardItem() {
            @Override
            public String getType() {
                return "reward";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        };
        // Every callback, the reward included, fires in one main-looper turn; on a real ad they
        // follow playback as the user watches.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoStarted();
                listener.onRewardedVideoCompleted();
                listener.onRewarded(item);
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    @Override
    public void pause(Context context) {
        paused = true;
    }

    @Override
    public void resume(Context context) {
        paused = false;
    }
}
