/*
 * Acts as a Google Mobile Ads mediation Adapter that forwards banner, interstitial and rewarded
 * requests to a_2, b_2 and c_2. For each request it builds a new handler from the request's
 * configuration and result callback, saves it in the field for that ad kind, and calls one method
 * on it. The class holds no other state, reports version 1.0.0, and despite its name serves all
 * three ad kinds.
 */
package com.belvirex.JewelMatchBlast.AD;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;

import java.util.List;

@Keep
public class LDAdManagerCustomEventInterstitial extends Adapter {

    protected static final String TAG = "LDAdManagerCustomEventInterstitial";
    /**
     * Only the handler from the latest request of each kind is kept; each load call overwrites the
     * field for its kind.
     */
    private a_2 bannerLoader;
    private b_2 interstitialLoader;
    private c_2 rewardedLoader;

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> list) {
    }

    @NonNull
    @Override
    public VersionInfo getSDKVersionInfo() {
        // Both version getters return a new VersionInfo of 1.0.0 on every call.
        return new VersionInfo(1, 0, 0);
    }

    @NonNull
    @Override
    public VersionInfo getVersionInfo() {
        return new VersionInfo(1, 0, 0);
    }


    @Override
    public void loadBannerAd(@NonNull MediationBannerAdConfiguration mediationBannerAdConfiguration, @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        // The configuration and callback are handed to a_2 as they are, and a() is called right
        // away; this method does not call the callback itself.
        bannerLoader = new a_2(mediationBannerAdConfiguration, mediationAdLoadCallback);
        bannerLoader.a();
    }

    @Override
    public void loadInterstitialAd(@NonNull MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> mediationAdLoadCallback) {
        // A fresh b_2 replaces the stored interstitial handler before e() is called on it.
        interstitialLoader = new b_2(mediationInterstitialAdConfiguration, mediationAdLoadCallback);
        interstitialLoader.e();
    }

    @Override
    public void loadRewardedAd(@NonNull MediationRewardedAdConfiguration mediationRewardedAdConfiguration, @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        // A fresh c_2 replaces the stored rewarded handler, and f() is then called on it.
        rewardedLoader = new c_2(mediationRewardedAdConfiguration, mediationAdLoadCallback);
        rewardedLoader.f();
    }

}
