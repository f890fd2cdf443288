/*
 * Wraps Firebase Analytics and Remote Config in static methods for the game. initRemoteConfig must
 * run first, because it creates both shared instances; until then, logging calls do nothing and
 * config getters return false, null or zero. Most logging methods build a Bundle inside a Runnable
 * posted to the UI thread of JewelMatchBlast.getInstance(), and all but one of those swallow
 * exceptions. firebasePostEvents instead logs directly on the calling thread.
 */
package com.belvirex.JewelMatchBlast;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;


public class LDFirebaseHelper {
	/**
	 * Both instances stay null until initRemoteConfig sets them, and every reader shown here
	 * checks for null before use.
	 */
	static private FirebaseAnalytics mFirebaseAnalytics;
	static private FirebaseRemoteConfig mFirebaseRemoteConfig;
	/**
	 * Set to true before any Firebase call, so the body of initRemoteConfig runs at most once,
	 * even if it throws partway through.
	 */
	static private boolean didInitRemoteConfig = false;

	static FirebaseAnalytics getFirebaseAnalytics()
	{
		return mFirebaseAnalytics;
	}

	/**
	 * The amount is sent as a double under "value", and the item name is sent twice: as the item
	 * name and as the currency name.
	 */
	public static void earnVirtualCurrency(final String itemName, final int value)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
						params.putDouble("value", value);
						params.putString("virtual_currency_name", itemName);
						getFirebaseAnalytics().logEvent("earn_virtual_currency", params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}



	/**
	 * The name is used both as the event name and as the "levelId" parameter; for example,
	 * events("L5") logs event "L5" with levelId=L5.
	 */
	public static void events(final String name)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString("levelId", name);
						getFirebaseAnalytics().logEvent(name, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	public static void eventsWithParams(final String eventName, final String[] keys, final String[] paramValues)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						// Parameters are attached only when both arrays are non-null and the same
						// length; otherwise the event is still logged, but with an empty bundle,
						// for example when there are 2 keys and 3 values.
						if ((keys != null) && (paramValues != null) && (keys.length == paramValues.length)) {
							for( int i = 0; i < keys.length; i++)
                            {
                                params.putString(keys[i], paramValues[i]);
                            }
						}
						getFirebaseAnalytics().logEvent(eventName, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	/**
	 * Runs on the caller's thread with no try/catch and an empty bundle; if the name is null,
	 * nothing is logged.
	 */
	public static void firebasePostEvents(String eventName)
    {
        if ((eventName != null) && (mFirebaseAnalytics != null)) {
            Bundle params = new Bundle();
            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }

	public static void firebasePostScore(final int level, final int score)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						// For example, level 7 with score 900 sends character "Level7", level 7
						// and score 900, with both numbers stored as longs.
						params.putString(FirebaseAnalytics.Param.CHARACTER, "Level" + level);
						params.putLong(FirebaseAnalytics.Param.LEVEL, level);
						params.putLong(FirebaseAnalytics.Param.SCORE, score);
						getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.POST_SCORE, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	public static void firebasePurchasedLevel(final int level)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString(FirebaseAnalytics.Param.ACHIEVEMENT_ID, "Level" + level);
						getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	/**
	 * Returns false when config is not initialized, when the key is null, or when the lookup
	 * throws.
	 */
	public static boolean getBooleanFirebaseRemoteConfig(String key)
	{
		boolean ret = false;
		try
		{
			if (mFirebaseRemoteConfig == null)
				return false;

			if (key == null)
				return false;

			ret = mFirebaseRemoteConfig.getBoolean(key);

		}
		catch (Exception ex)
		{
		}

		return ret;
	}

	public static String getFireBaseRemoteConfig(String key)
	{
		// Returns null, not an empty default, for a null key, for config that is not initialized,
		// or when the lookup throws.
		if (key == null) return null;
		String ret = null;
		try {
			if (mFirebaseRemoteConfig != null) {
				ret = mFirebaseRemoteConfig.getString(key);
			}
		}
		catch (Exception ex)
		{
		}
		return ret;
	}

	public static float getFloatFirebaseRemoteConfig(String key)
	{
		// The value is read as a double and narrowed to float on return; any missing input or
		// exception gives 0.
		double ret = 0.0f;
		try
		{
			if (mFirebaseRemoteConfig == null)
				return 0.0f;

			if (key == null)
				return 0.0f;

			ret = mFirebaseRemoteConfig.getDouble(key);

		}
		catch (Exception ex)
		{
		}

		return (float)ret;
	}

	public static int getIntFirebaseRemoteConfig(String key)
	{
		long ret = 0;
		try
		{
			if (mFirebaseRemoteConfig == null)
				return 0;

			if (key == null)
				return 0;

			ret = mFirebaseRemoteConfig.getLong(key);

		}
		catch (Exception ex)
		{
		}

		// The cast keeps only the low 32 bits of the long, so 4294967301 (2^32 + 5) comes back as
		// 5.
		return (int)ret;
	}

	/**
	 * These are the codes onPaidEventUserLTV checks for adType; any other value still logs the
	 * event, but without a content type.
	 */
	public static int kLDFirebaseAdType_Banner = 1;
	public static int kLDFirebaseAdType_Interstitial = 2;
	public static int kLDFirebaseAdType_RewardVideo = 3;

	public static void initRemoteConfig() {
		if (!didInitRemoteConfig) {
			didInitRemoteConfig = true;
			try {
				mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
				mFirebaseAnalytics = FirebaseAnalytics.getInstance(JewelMatchBlast.getInstance());
				// With a minimum fetch interval of 3600 seconds, a fetch within an hour of the
				// last one is served from the cache.
				FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
						.setMinimumFetchIntervalInSeconds(3600).build();
				mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);



				// These defaults apply to keys with no activated remote value; "false" is a
				// string, which getBoolean parses, and the others are integers for
				// getIntFirebaseRemoteConfig.
				Map<String, Object> defaults = new HashMap<>();
				defaults.put("NewUser_DigTreasure", "false");
				defaults.put("TaiChi_Top10Percent", 5);
				defaults.put("TaiChi_Top20Percent", 4);
				defaults.put("TaiChi_Top30Percent", 3);
				defaults.put("TaiChi_Top40Percent", 2);
				defaults.put("TaiChi_Top50Percent", 1);

				mFirebaseRemoteConfig.setDefaultsAsync(defaults);

				// The fetch runs asynchronously, so getters called before it completes see the
				// defaults or the values activated earlier.
				remoteConfigFetchAndActivate();

				String country = Locale.getDefault().getCountry();
				if (country != null) {
					mFirebaseAnalytics.setUserProperty("Country", country);
				}
			}
			catch (Exception e)
			{
			}
		}
	}


	public static void levelEnd(final String levelName, final int success)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
						// A success value of 0 files the level name under "Level_Failed", and any
						// other value under "Level_Success"; for example, levelEnd("W3", 2) sets
						// Level_Success=W3 and success=2.
						params.putString((success == 0) ? "Level_Failed" : "Level_Success", levelName);
						params.putLong(FirebaseAnalytics.Param.SUCCESS, success);
						getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.LEVEL_END, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	public static void levelStart(final String levelName)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString(FirebaseAnalytics.Param.LEVEL_NAME, levelName);
						getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.LEVEL_START, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	public static void onPaidEventUserLTV(final long micros, final String currency, final int adType)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();

						if (adType == kLDFirebaseAdType_Banner)
						{
							params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Banner");
						}
						else if (adType == kLDFirebaseAdType_RewardVideo)
						{
							params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "RewardVideo");
						}
						else if (adType == kLDFirebaseAdType_Interstitial)
						{
							params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Interstitial");
						}

						// Micros are divided by one million to get currency units; for example,
						// 1250000 micros gives 1.25.
						double value = (double)micros / 1000000;
						params.putDouble("value", value);
						params.putString("currency", currency);

						getFirebaseAnalytics().logEvent("OnPaidEvent", params);
						// The same value goes to native code on the GL thread, but only after
						// analytics is available and the event has been logged.
						JewelMatchBlast.getInstance().runOnGLThread(new Runnable() {
							@Override
							public void run() {
								LDJniHelper.TaichiUserRevenue(value);
							}
						});

					}
				}
				catch (Exception ex)
				{
				}
			}
		});
	}

	public static void postUserTotalRevenue(final String eventName, final float value)
	{
		// Unlike its neighbours, this Runnable has no try/catch, and the currency is always "USD".
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (getFirebaseAnalytics() != null) {
					Bundle params = new Bundle();
					params.putDouble("value", value);
					params.putString("currency", "USD");
					getFirebaseAnalytics().logEvent(eventName, params);
				}
			}
		});



	}

	public static void remoteConfigFetchAndActivate()
	{
		if (mFirebaseRemoteConfig == null) return;
		// The listener is bound to the activity, so it is not called once that activity has
		// stopped.
		mFirebaseRemoteConfig.fetchAndActivate()
				.addOnCompleteListener(JewelMatchBlast.getInstance(), new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(Task<Boolean> task) {
						if (task != null && task.isSuccessful()) {
							boolean updated = task.getResult();
						}
					}
				});
	}

	public static void selectContent(final String contentType, final String itemId)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						// The item id and content type are passed through as given, including
						// nulls.
						params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
						params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
						getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

	public static void spendVirtualCurrency(final String itemName, final int value)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (getFirebaseAnalytics() != null) {
						Bundle params = new Bundle();
						params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
						params.putDouble("value", value);
						params.putString("virtual_currency_name", itemName);
						// Mirrors earnVirtualCurrency, with the same parameters under a different
						// event name.
						getFirebaseAnalytics().logEvent("spend_virtual_currency", params);
					}
				}
				catch (Exception ex)
				{
				}
			}
		});

	}

}
