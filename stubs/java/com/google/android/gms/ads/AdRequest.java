/* Stand-in for Google Mobile Ads (no network): an ad request carries no targeting here. See README. */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
