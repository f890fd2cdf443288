/*
 * Starts AppsFlyer tracking once, and only when the native side enables it, then reports in-app
 * purchases as AppsFlyer purchase events. trackPurchase calls init itself, so no separate init
 * call is needed first.
 */
package com.belvirex.JewelMatchBlast;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {
	private static boolean initialized = false;
	
	public static void init() {
		if (!LDJniHelper.getAppsFlyerEnable()) return;
		
		if (initialized) return;
		
		// Set before the SDK calls, so an exception during start-up still leaves tracking marked
		// as initialized.
		initialized = true;
		
		try {
			ConversionDataListener conversionDataListener = new ConversionDataListener();
			
			AppsFlyerLib.getInstance().init(LDJniHelper.getAppsFlyerDEVKEY(), conversionDataListener, JewelMatchBlast.getInstance());
			AppsFlyerLib.getInstance().startTracking(JewelMatchBlast.getInstance().getApplication());
		} catch (Exception e) {
		}
	}
	
	public static void trackPurchase(String sku, float price) {
		if (!initialized) init();
		
		// Tracking stays off while the native side disables AppsFlyer.
		if (!initialized) return;
		
		if (sku == null) return;
		
		Map<String, Object> eventValue = new HashMap<String, Object>();
		eventValue.put(AFInAppEventParameterName.REVENUE, price);
		eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, "Purchase");
		eventValue.put(AFInAppEventParameterName.CONTENT_ID, sku);
		// Revenue is always tagged as USD, with the price passed in as given.
		eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
		
		AppsFlyerLib.getInstance().trackEvent(JewelMatchBlast.getInstance().getApplication(), AFInAppEventType.PURCHASE, eventValue);
	}
}
