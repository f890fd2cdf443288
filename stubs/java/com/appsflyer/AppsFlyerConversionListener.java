/* Stand-in for the AppsFlyer conversion callback; the game calls none of its methods. See README. */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
