package com.belvirex.JewelMatchBlast;

import com.appsflyer.AppsFlyerConversionListener;

/**
 * Conversion listener handed to AppsFlyer at init; the game reads no conversion data.
 */
final class ConversionDataListener implements AppsFlyerConversionListener {
}
