/* Stand-in for Google Mobile Ads: the AdMob adapter, named only to key its network extras. See README. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
