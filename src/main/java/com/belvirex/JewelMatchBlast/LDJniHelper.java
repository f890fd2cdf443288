/*
 * Bridges native game code and the Android side. The native methods declared here supply
 * configuration and receive results such as purchases, ad events and wall points. The static Java
 * methods are entry points that mostly wrap their arguments in a Runnable task and post it with
 * JewelMatchBlast.getInstance().runOnUiThread, so the work happens on the UI thread and the caller
 * returns without waiting. A few methods answer at once on the caller's thread instead: locale
 * checks, file deletion and copying, app name, version and package, and ad readiness queries.
 */
package com.belvirex.JewelMatchBlast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

public class LDJniHelper {

	/**
	 * Implemented in native code; calling any of them before the library that holds them is loaded
	 * throws UnsatisfiedLinkError. The getters read values from native code, while the void
	 * methods pass values into it.
	 */
	public static native int getCurrentLanguage();
	public static native boolean isIAPUseSystemUI();
	public static native void didUpdateAllLocalizedPrice(String[] productIds, String[] localizedPrices);
	public static native void updateAllLocalizedPriceFailed(String productFailed);
	public static native boolean isConsumableProduct(String productId);
	public static native void didPurchaseProduct(String receipt, String product, int count);
	public static native void purchaseProductFailed(String receipt, String product, int error);
	public static native void checkSubscriptionExpired(String[] products);
	
	public static native String getChartboostAppID();
	public static native String getChartboostAppSecret();
	public static native String getTapjoyAppID();
	public static native String getTapjoyAppSecret();
	public static native String getWapsAppID();
	public static native String getYouMiAppID();
	public static native String getYouMiAppSecret();
	public static native String getLiMeiWallUnitID();
	public static native String getDefaultAdmobInterstitialID();
	public static native String getDefaultAdmobBannerID();
	public static native String getFacebookAdInterstitialID();
	public static native String getDefaultAdmobAppID();
	public static native String getDefaultAdmobVideoID();
	public static native String getFacebookAdVideoID();
	public static native String getUnityAppID();
	public static native boolean isChartboostEnable();
	public static native String getAppsFlyerDEVKEY();
	public static native boolean getAppsFlyerEnable();
	public static native boolean isVideoAdsSoundEnable();
	
	public static native String getLocalizedString(String key, String defaultVal);
	
	public static native void didGetWapsWallPoints(int points);
	public static native void didGetLiMeiPoints(int points);
	public static native void didShowLiMeiPointWall();
	public static native void didGetTapjoyPoints(int points);
	public static native void didShowTapjoyPointWall();
	public static native void didShowTapjoyVideoAd();
	public static native void postWillDismissBannerAdNotification();
	public static native void postWillShowBannerAdNotification();
	public static native void didSaveImageToAlbum();
	public static native void videoAdsCompleted(int nId);
	public static native void videoAdsPlayFailed(int nId);
	public static native void videoAdsDidCache(int nId);
	public static native void videoAdsDidShow(int nId);
	public static native void videoAdsDidDismiss(int nId);
	public static native void didPressRateButton();
	public static native void didPressRateLaterButton();
	public static native void didPurchasedAlertDismiss();
	public static native void didGetYouMiWallPoints(int points);
	public static native void setBannerAdHeightInternal(float bottom, float height);
	public static native String getGooglePlayIABPaySecretKey();
	public static native String getGooglePlayIABBase64Key();
	public static native int getInterstitialPriority();
	public static native void TaichiUserRevenue(double revenue);
	/**
	 * Returns the fixed value 21 without asking native code.
	 */
	public static int getChannel()
	{
		return 21;
	}
	
	// Whether the device's country is in the GDPR area
	public static boolean isGDPRCountry()
	{
		try
		{
			// Matches the locale's region code exactly against 27 two-letter codes; for example a
			// de_AT locale gives "AT" and returns true, while en_US gives "US", matches none and
			// falls through to false.
			String sLocalCountry = Locale.getDefault().getCountry();
			if(sLocalCountry == null)
				return false;
			
			if(sLocalCountry.equals("FR"))
				return true;
			else if(sLocalCountry.equals("DE"))
				return true;
			else if(sLocalCountry.equals("IT"))
				return true;
			else if(sLocalCountry.equals("NL"))
				return true;
			else if(sLocalCountry.equals("LU"))
				return true;
			else if(sLocalCountry.equals("BE"))
				return true;
			else if(sLocalCountry.equals("DK"))
				return true;
			else if(sLocalCountry.equals("IE"))
				return true;
			else if(sLocalCountry.equals("GR"))
				return true;
			else if(sLocalCountry.equals("PT"))
				return true;
			else if(sLocalCountry.equals("ES"))
				return true;
			else if(sLocalCountry.equals("AT"))
				return true;
			else if(sLocalCountry.equals("SE"))
				return true;
			else if(sLocalCountry.equals("FI"))
				return true;
			else if(sLocalCountry.equals("MT"))
				return true;
			else if(sLocalCountry.equals("CY"))
				return true;
			else if(sLocalCountry.equals("PL"))
				return true;
			else if(sLocalCountry.equals("HU"))
				return true;
			else if(sLocalCountry.equals("SK"))
				return true;
			else if(sLocalCountry.equals("CZ"))
				return true;
			else if(sLocalCountry.equals("SI"))
				return true;
			else if(sLocalCountry.equals("EE"))
				return true;
			else if(sLocalCountry.equals("LV"))
				return true;
			else if(sLocalCountry.equals("LT"))
				return true;
			else if(sLocalCountry.equals("RO"))
				return true;
			else if(sLocalCountry.equals("BG"))
				return true;
			else if(sLocalCountry.equals("HR"))
				return true;
		}
		catch(Exception e)
		{
			// Any exception from the locale lookup counts as outside the area.
			return false;
		}
		
		return false;
	}
	
	public static boolean isChinese()
	{
		// Asks native code for the language on every call, and only the value 2 yields true.
		return getCurrentLanguage() == 2;
	}

	public static void showAlert(String title, String message, String okbtn)
	{
		// Posts a ShowDialogRunnable and returns at once; the dialog appears later on the UI
		// thread.
		JewelMatchBlast.getInstance().runOnUiThread(new ShowDialogRunnable(title, message, okbtn));
	}
	
	public static void showWaitingScreen(String loadingDescription)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowProgressRunnable(loadingDescription));
	}
	
	public static void dismissWaitingScreen()
	{
		// Showing and hiding use separate tasks, and runOnUiThread keeps calls from one thread in
		// order, so a dismiss requested after a show runs after it.
		JewelMatchBlast.getInstance().runOnUiThread(new HideProgressRunnable());
	}
	
	public static boolean isInstalledApp(String apppackage)
	{
		try
		{
			// Any exception from the package lookup is reported as not installed.
			return JewelMatchBlast.isPackageInstalled(apppackage);
		}
		catch(Exception e)
		{
			return false;
		}
	}
	
	public static void showYouMiWall()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowYouMiWallTask());
	}
	
	public static void gameExit()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new GameExitTask());
	}

	public static void initIAP()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new InitIapTask());
	}
	
	public static void initTapjoy()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new InitTapjoyTask());
	}
	
	public static void initYouMiWall()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new InitYouMiWallTask());
	}
	
	public static void initWapsAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new InitWapsAdTask());
	}

	public static void initLiMei() {
		JewelMatchBlast.getInstance().runOnUiThread(new InitLiMeiTask());
	}
	
	public static void showWapsWall()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowWapsWallTask());
	}
	
	public static void purchaseProduct(String product, boolean sub)
	{
		// Returns before the purchase starts; product and sub go to PurchaseProductTask unchanged.
		JewelMatchBlast.getInstance().runOnUiThread(new PurchaseProductTask(product, sub));
	}

	public static void requestLocalizedPrice(String[] key, String[] value)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new RequestLocalizedPriceTask(key, value));
	}

	public static void umengReportEvent(String tag)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EventRunnable(tag));
	}
	
	public static void trackPayEvnts(String key, float amount)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new EventValueRunnable(key, amount));
	}
	
	/**
	 * Reads the name from the activity on the caller's thread, unlike the posting methods around
	 * it; getAppVersion and getAppPackageName work the same way.
	 */
	public static String getAppName()
	{
		return JewelMatchBlast.getInstance().getAppName();
	}
	
	public static void openSupportMail(String email, String subject, String body, String messageTitle)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenSupportMailTask(email, subject, body, messageTitle));
	}	
	
	public static boolean isTraditionalChineseLanguage()
	{
		try
		{
			// Compares the whole locale string, so only language zh with region TW or HK matches;
			// zh_MO, or a locale whose string carries a script such as zh_TW_#Hant, returns false.
			if(Locale.getDefault().toString().equals("zh_TW") || Locale.getDefault().toString().equals("zh_HK"))
				return true;
		}
		catch(Exception e)
		{
			return false;
		}
		
		return false;
	}
	
	public static boolean isInitiativeInviteRateUs()
	{
		// Defaults to true, and only an Indonesian locale, which Java's Locale reports with the
		// legacy code "in", turns it off; an exception keeps the default.
		boolean bEnable = true;
		try
		{
			String sLanguage = Locale.getDefault().getLanguage();
			if(sLanguage==null)
				return bEnable;
			
			if(sLanguage.equals("in"))
				bEnable = false;
		}
		catch(Exception e)
		{
		}
		
		return bEnable;
	}
	
	public static void restorePurchased()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new RestorePurchasesTask());
	}
	
	public static String getAppVersion()
	{
		return JewelMatchBlast.getInstance().getVersionName();
	}
	
	public static String getAppPackageName()
	{
		return JewelMatchBlast.getInstance().getAppPackageName();
	}

	public static void showMoreGamesPage()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowMoreGamesPageTask());
	}

	public static void openRateUrl()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenRateUrlTask());
	}

	public static void checkUpdate()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new CheckUpdateTask());
	}

	public static void showTapjoyPointsWall()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowTapjoyPointsWallTask());
	}
	
	public static void showTapjoyVideoAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowTapjoyVideoAdTask());
	}

	public static void showLiMeiPointWall() {
		JewelMatchBlast.getInstance().runOnUiThread(new ShowLiMeiPointWallTask());		
	}

	public static void initInterstitalAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new InitInterstitialAdTask());
	}
	
	public static void initializeAds() {
		JewelMatchBlast.getInstance().runOnUiThread(new InitializeAdsTask());
	}
	
	public static void showInHouseAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowInHouseAdTask());
	}
	
	public static boolean showInterstitialAd()
	{
		// Sampled on the caller's thread before the task is posted, so the result tells whether an
		// ad was ready at call time; the show task is posted either way.
		boolean bRet = AdManager.getInstance().isInterstitialLoaded();
		
		JewelMatchBlast.getInstance().runOnUiThread(new ShowInterstitialAdTask());
		
		return bRet;
	}
	
	public static boolean isDisplayingBannerAd()
	{
		// Answered on the caller's thread without posting to the UI thread.
		return AdManager.getInstance().isBannerVisible();
	}
	
	/**
	 * The showBannerAd overloads and showBannerAdOnBottom post different tasks: no arguments gives
	 * BannerResetTask, (px, py) gives BannerPositionTask, (y) gives BannerOffsetYTask, and the
	 * bottom variant gives BannerLayoutTask.
	 */
	public static void showBannerAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BannerResetTask());
	}
	
	public static void showBannerAdOnBottom()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BannerLayoutTask());
	}
	
	public static void showBannerAd(float px, float py)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BannerPositionTask(px, py));
	}
	
	public static void showBannerAd(float y)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new BannerOffsetYTask(y));
	}
	
	public static void dismissBannerAd()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new DismissBannerAdTask());
	}
	
	public static boolean isVideoAdAvailable()
	{
		try
		{
			// Any exception while asking AdManager is treated as no video available.
			return AdManager.getInstance().isRewardedVideoReady();
		}
		catch(Exception e)
		{
		}
		
		return false;
	}
	
	public static void prepareVideoAds() {
		JewelMatchBlast.getInstance().runOnUiThread(new PrepareVideoAdsTask());
	}
	
	public static boolean showVideoAd()
	{
		// As in showInterstitialAd, the result reflects readiness at call time, and
		// ShowVideoAdTask is posted even when it is false.
		boolean bRet = isVideoAdAvailable();
		
		JewelMatchBlast.getInstance().runOnUiThread(new ShowVideoAdTask());
		return bRet;
	}
	
	public static void setVideoAdsSoundEnable(boolean bEnable) {
		JewelMatchBlast.getInstance().runOnUiThread(new SetVideoAdsSoundEnableTask(bEnable));
	}
	
	public static void scheduleLocalNotification(double timeInterval, String alertBody) 
	{
		// timeInterval and alertBody become the task's delay and message and are passed on
		// unchanged.
		JewelMatchBlast.getInstance().runOnUiThread(new ScheduleLocalNotificationTask(timeInterval, alertBody));
	}
	
	public static void cancelAllLocalNotifications()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new CancelLocalNotificationsTask());
	}
	
	public static void deleteFile(String path)
	{
		try
		{
			File pFile = new File(path);
			// The boolean from File.delete is ignored, so a missing file, a failed delete or any
			// exception passes silently.
			pFile.delete();
		}
		catch(Exception e)
		{
		}
	}
	
	public static boolean keyedArchiverCopyFile(String fileName, String newfileName)
	{
		try
		{
			File dest = new File(newfileName);
			File source = new File(fileName);
			
			// Returns false without touching the destination when the source is missing, is a
			// directory or cannot be read.
			if(!source.exists())
				return false;
			
			if(!source.isFile())
				return false;
			
			if(!source.canRead())
				return false;
			
			// An existing destination is deleted before the copy, and the result of that delete is
			// not checked.
			if(dest.exists())
				dest.delete();
			
			// Copies the bytes unchanged, 1024 at a time.
			FileInputStream in = new FileInputStream(source);
			FileOutputStream out = new FileOutputStream(dest);
			byte[] b = new  byte[1024];
			int read = 0;
            
			// read returns -1 at end of file, which ends the loop; for example a 2500-byte source
			// is written as 1024, 1024 and 452 bytes.
			while( (read = in.read(b)) > 0 )
				out.write(b, 0, read);
            
			out.flush();
            in.close();
            out.close();
			
			return true;
		}
		catch(Exception e)
		{
		}
		
		// Reached only after an exception, for example when the destination's folder does not
		// exist and FileOutputStream cannot open it.
		return false;
	}
	
	public static String getImageAlbumFolderPath()
	{
		return JewelMatchBlast.getInstance().getSaveDirectory();
	}
	
	public static void saveImageToAlbumFailed(String message)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ShowMessageRunnable(message));
	}
	
	/**
	 * This Java overload takes a path and posts ImageSavedRunnable; it is separate from the native
	 * didSaveImageToAlbum with no arguments declared above.
	 */
	public static void didSaveImageToAlbum(String filePath)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new ImageSavedRunnable(filePath));
	}
	
	public static void sendGDPRResult(boolean isGranted)
	{
		// The consent flag reaches AdManager.setGdprConsent through SendGdprResultTask.
		JewelMatchBlast.getInstance().runOnUiThread(new SendGdprResultTask(isGranted));
	}
	
	public static void openGDPRTermsOfServicesUrl()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenTermsOfServiceTask());
	}
	
	public static void openGDPRPrivacyPolicyUrl()
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenPrivacyPolicyTask());
	}
	
	public static void openAppStore(String appId)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenAppStoreTask(appId));
	}
	
	public static void openUrl(String url)
	{
		JewelMatchBlast.getInstance().runOnUiThread(new OpenUrlTask(url));
	}

	public static void showAlertRate(String message,  String ratebtn, String cancelbtn)
	{
		// Posts ShowAlertRateTask, which builds the rating dialog with the given message and
		// button texts.
		JewelMatchBlast.getInstance().runOnUiThread(new ShowAlertRateTask(message, ratebtn, cancelbtn));
	}
}
