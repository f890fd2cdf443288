/* Stand-in for Google Mobile Ads (no network): global setup, app volume and the shared rewarded video ad. See README. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    /** Test hook: the last value given to setAppVolume. */
    public static float appVolume = 1f;
    /** Test hook: the one rewarded video ad handed out by getRewardedVideoAdInstance. */
    public static RewardedVideoAdImpl rewardedVideoAd = new RewardedVideoAdImpl();

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        // Nothing to set up: there is no ad server to reach.
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return rewardedVideoAd;
    }
}
