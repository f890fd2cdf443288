/*
 * Singleton front end the game calls to query subscription prices, buy and restore purchases. It
 * lazily creates one BillingManager with the Google Play key and a PurchaseCallbacks listener, and
 * tracks the purchase in progress through pendingSku and purchaseState. Results go back to the
 * native layer as Runnables posted to the GL thread, while dialogs and the progress indicator are
 * driven on the UI thread.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.android.billingclient.api.Purchase;
import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

import java.util.ArrayList;
import java.util.List;

public class IapManager {
    BillingManager billingManager = null;
    private final BillingManager.Listener listener = new PurchaseCallbacks(this);
    ArrayList<Purchase> purchases = new ArrayList<>();
    Object lock = new Object();
    String pendingSku = null;
    /**
     * One of stateIdle, statePurchasing or stateRestoring; startPurchase sets purchasing and the
     * notify methods return it to idle.
     */
    int purchaseState = 0;
    public int stateIdle = 0;
    public int statePurchasing = 1;
    public int stateRestoring = 2;

    static IapManager instance;

    public static IapManager getInstance() {
        if (instance == null) instance = new IapManager();
        return instance;
    }

    void notifyPriceFailed()  {
        JewelMatchBlast.getInstance().runOnGLThread(new PriceFailureTask(this));
    }

    public void ensureBillingManager() {
        // Built at most once; creating it also starts the first connection and purchase query.
        if (this.billingManager == null) this.billingManager = new BillingManager(JewelMatchBlast.getInstance(), this.listener, LDJniHelper.getGooglePlayIABBase64Key());
    }

    void showErrorDialog(String title, String message) {
        JewelMatchBlast.getInstance().runOnUiThread(new ShowAlertTask(this, title, message));
    }

    void notifyPurchaseResult(String sku, String token) {
        // The state is read before it is reset, since the task runs later on the GL thread and
        // would otherwise see idle.
        int state = this.purchaseState;
        JewelMatchBlast.getInstance().runOnGLThread(new PurchaseSuccessTask(this, token, sku, state));
        this.purchaseState = this.stateIdle;
    }

    void updatePrices(String[] skus, String[] prices) {
        JewelMatchBlast.getInstance().runOnGLThread(new PriceUpdateTask(this, skus, prices));
    }

    public void querySubscriptions(String[] skus, String[] basePlanIds) {
        if (this.billingManager == null) ensureBillingManager();
        // With no SKUs there is nothing to query, so the native side is told at once that prices
        // failed.
        if (skus == null || skus.length == 0) {
            notifyPriceFailed();
            return;
        }

        try {
            List<String> basePlanList = new ArrayList<>();
            // basePlanIds needs at least as many entries as skus; a shorter array throws here and
            // the catch below reports a price failure. With no base plan IDs the query runs on an
            // empty list.
            if (basePlanIds != null && basePlanIds.length > 0) {
                for (int i = 0; i < skus.length; i++) {
                    basePlanList.add(basePlanIds[i]);
                }
            }
            // The base plan IDs, not the SKUs, form the query list; the SKUs go to SkuQueryTask.
            this.queryItems("subs", basePlanList, new SkuQueryTask(this, skus));
        } catch (Exception e) {
            notifyPriceFailed();
        }
    }

    void checkSubscriptions(String[] list) {
        JewelMatchBlast.getInstance().runOnGLThread(new SubscriptionCheckTask(this, list));
    }

    void queryItems(String type, List<String> skus, Runnable successCallback) {
        try {
            // Exceptions thrown while issuing the query are swallowed, so the caller then gets
            // neither a result nor a failure.
            this.billingManager.querySkuDetails(type, skus, new SkuDetailsCallback(this, successCallback));
        } catch (Exception ignored) {}
    }

    public void startPurchase(String sku, boolean isSubscription) {
        if (this.billingManager == null) this.ensureBillingManager();

        // Set before launching, so a synchronous failure in the catch resets it to idle through
        // notifyPurchaseFailed.
        this.purchaseState = this.statePurchasing;
        try {
            this.pendingSku = sku;
            JewelMatchBlast.getInstance().showProgress(LDJniHelper.getLocalizedString("Purchasing", "Text/InAppPurchase.plist"));
            // Only exceptions thrown synchronously reach the catch; billing errors arrive later
            // through the listener.
            this.billingManager.launchPurchaseFlow(sku, isSubscription ? "subs" : "inapp");
        } catch (Exception e) {
            this.notifyPurchaseFailed(sku,
                LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist"),
                LDJniHelper.getLocalizedString("PleaseTryLater", "Text/InAppPurchase.plist"));
            this.pendingSku = null;
        }
    }

    public void restorePurchases() {
        if (this.billingManager == null) this.ensureBillingManager();

        try {
            String loading = LDJniHelper.getLocalizedString("Loading", "Text/LDLocalizedText.plist");
            JewelMatchBlast.getInstance().showProgress(loading);
            // Makes the next purchase report reach the listener even when nothing verified is
            // owned.
            this.billingManager.pendingRestore = true;

            try {
                this.billingManager.queryPurchases();
            } catch (Exception e) {
                showErrorDialog(LDJniHelper.getLocalizedString("RestorePurchaseFailed", "Text/InAppPurchase.plist"),
                    LDJniHelper.getLocalizedString("RestorePurchaseFailedMessage", "Text/InAppPurchase.plist"));
            }
        } catch (Exception e) {
            showErrorDialog(LDJniHelper.getLocalizedString("RestorePurchaseFailed", "Text/InAppPurchase.plist"),
                LDJniHelper.getLocalizedString("RestorePurchaseFailedMessage", "Text/InAppPurchase.plist"));
        }
    }

    public void showVerifyFailedDialog(String purchaseToken) {
        JewelMatchBlast.getInstance().runOnUiThread(new VerifyFailedDialog(this, purchaseToken));
    }

    void showPurchaseDialog(String title, String message) {
        JewelMatchBlast.getInstance().runOnUiThread(new ShowNoticeTask(this, title, message));
    }

    void notifyPurchaseFailed(String sku, String title, String message) {
        JewelMatchBlast.getInstance().runOnUiThread(new PurchaseDialogTask(this, title, message));
        JewelMatchBlast.getInstance().runOnGLThread(new PurchaseFailureTask(this, sku));
        // The reset takes effect at once, while the two posted tasks run later on their own
        // threads.
        this.purchaseState = this.stateIdle;
    }
}
