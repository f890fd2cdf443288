/* Stand-in for the native methods of LDJniHelper (the game's C++ side), as a Robolectric shadow. See README. */
package nativeside;

import com.belvirex.JewelMatchBlast.LDJniHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LDJniHelper.class)
public class ShadowLDJniHelper {
    @Implementation public static int getCurrentLanguage() { return NativeSide.currentLanguage; }
    @Implementation public static boolean isConsumableProduct(String productId) { return NativeSide.consumableProducts.contains(productId); }
    @Implementation public static String getDefaultAdmobAppID() { return NativeSide.admobAppId; }
    @Implementation public static String getDefaultAdmobBannerID() { return NativeSide.admobBannerId; }
    @Implementation public static String getDefaultAdmobInterstitialID() { return NativeSide.admobInterstitialId; }
    @Implementation public static String getDefaultAdmobVideoID() { return NativeSide.admobVideoId; }
    @Implementation public static boolean getAppsFlyerEnable() { return NativeSide.appsFlyerEnable; }
    @Implementation public static String getAppsFlyerDEVKEY() { return NativeSide.appsFlyerDevKey; }
    @Implementation public static boolean isVideoAdsSoundEnable() { return NativeSide.videoAdsSoundEnable; }
    @Implementation public static String getGooglePlayIABBase64Key() { return NativeSide.iabBase64Key; }
    /** The native side looks the key up in its string tables; here the key itself is the text. */
    @Implementation public static String getLocalizedString(String key, String defaultVal) { return key; }

    @Implementation public static void didUpdateAllLocalizedPrice(String[] productIds, String[] localizedPrices) { NativeSide.record("didUpdateAllLocalizedPrice", productIds, localizedPrices); }
    @Implementation public static void updateAllLocalizedPriceFailed(String productFailed) { NativeSide.record("updateAllLocalizedPriceFailed", productFailed); }
    @Implementation public static void didPurchaseProduct(String receipt, String product, int count) { NativeSide.record("didPurchaseProduct", receipt, product, count); }
    @Implementation public static void purchaseProductFailed(String receipt, String product, int error) { NativeSide.record("purchaseProductFailed", receipt, product, error); }
    @Implementation public static void checkSubscriptionExpired(String[] products) { NativeSide.record("checkSubscriptionExpired", (Object) products); }
    @Implementation public static void setBannerAdHeightInternal(float bottom, float height) { NativeSide.record("setBannerAdHeightInternal", bottom, height); }
    @Implementation public static void postWillShowBannerAdNotification() { NativeSide.record("postWillShowBannerAdNotification"); }
    @Implementation public static void postWillDismissBannerAdNotification() { NativeSide.record("postWillDismissBannerAdNotification"); }
    @Implementation public static void videoAdsDidCache(int nId) { NativeSide.record("videoAdsDidCache", nId); }
    @Implementation public static void videoAdsDidShow(int nId) { NativeSide.record("videoAdsDidShow", nId); }
    @Implementation public static void videoAdsCompleted(int nId) { NativeSide.record("videoAdsCompleted", nId); }
    @Implementation public static void videoAdsDidDismiss(int nId) { NativeSide.record("videoAdsDidDismiss", nId); }
    @Implementation public static void didPressRateButton() { NativeSide.record("didPressRateButton"); }
    @Implementation public static void didPressRateLaterButton() { NativeSide.record("didPressRateLaterButton"); }
    @Implementation public static void didPurchasedAlertDismiss() { NativeSide.record("didPurchasedAlertDismiss"); }
    @Implementation public static void didSaveImageToAlbum() { NativeSide.record("didSaveImageToAlbum"); }
    @Implementation public static void TaichiUserRevenue(double revenue) { NativeSide.record("TaichiUserRevenue", revenue); }
}
