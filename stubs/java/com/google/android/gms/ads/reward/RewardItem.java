/* Stand-in for Google Mobile Ads (no network): what a finished rewarded video pays out. See README. */
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
