/*
 * Receives the billing manager's callbacks and turns each one into results, failures or dialogs
 * for IapManager. Consumable purchases in a verified loaded list are added to the manager's
 * purchase list under its lock and consumed. onConsumeFinished later finds them by token, removes
 * them once the consume succeeds, and delivers them. Other purchases are delivered at once.
 * pendingSku, the sku being bought, is read and cleared across these callbacks. All user texts
 * come from InAppPurchase.plist.
 */
package com.belvirex.JewelMatchBlast.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

import java.util.ArrayList;
import java.util.List;

class PurchaseCallbacks implements BillingManager.Listener {
    final IapManager manager;

    PurchaseCallbacks(IapManager host) {
        this.manager = host;
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void onConsumeFinished(String purchaseToken, int responseCode) {
        // The purchase matching purchaseToken is removed from the manager's list under its lock
        // once its consume succeeds. After a failure it stays listed, so a Retry can still deliver
        // it.
        Purchase found = null;
        synchronized (this.manager.lock) {
            for (Purchase p : this.manager.purchases) {
                if (TextUtils.equals(purchaseToken, p.getPurchaseToken())) {
                    found = p;
                    if (responseCode == 0) this.manager.purchases.remove(p);
                    // The loop stops right after the match so it does not go on over a modified
                    // list, which would throw ConcurrentModificationException.
                    break;
                }
            }
        }
        // A nonzero code only shows the verify-failed dialog, and only when the purchase found
        // matches pendingSku.
        if (responseCode != 0) {
            if (this.manager.pendingSku != null) {
                if (found != null && TextUtils.equals(this.manager.pendingSku, found.getSku())) {
                    this.manager.showVerifyFailedDialog(purchaseToken);
                }
            }
        } else {
            if (found != null) {
                if (this.manager.pendingSku != null
                        && TextUtils.equals(this.manager.pendingSku, found.getSku())) {
                    // HideProgressTask is posted through the activity's runOnUiThread. Clearing
                    // pendingSku means later failure paths no longer report this sku.
                    JewelMatchBlast.getInstance().runOnUiThread(new HideProgressTask(this));
                    this.manager.pendingSku = null;
                }
                // Delivery follows every successful consume whose purchase was listed, even when
                // its sku is not the pending one.
                this.manager.notifyPurchaseResult(found.getSku(), found.getOriginalJson());
            }
        }
    }

    @Override
    public void onPurchaseFailed(String sku, int responseCode) {
        // Code 7 gets the AlreadyHaveItem text. Any other code during a pending restore ends the
        // restore and shows a restore-failed error dialog instead of a purchase failure. Every
        // remaining code gets PleaseTryLater.
        if (responseCode == 7) {
            String title = LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist");
            String message = LDJniHelper.getLocalizedString("AlreadyHaveItem", "Text/InAppPurchase.plist");
            this.manager.notifyPurchaseFailed(sku, title, message);
        } else if (this.manager.billingManager != null
                && this.manager.billingManager.pendingRestore) {
            this.manager.billingManager.pendingRestore = false;
            String title = LDJniHelper.getLocalizedString("RestorePurchaseFailed", "Text/InAppPurchase.plist");
            String message = LDJniHelper.getLocalizedString("RestorePurchaseFailedMessage", "Text/InAppPurchase.plist");
            this.manager.showErrorDialog(title, message);
        } else {
            String title = LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist");
            String message = LDJniHelper.getLocalizedString("PleaseTryLater", "Text/InAppPurchase.plist");
            this.manager.notifyPurchaseFailed(sku, title, message);
        }
        // pendingSku is cleared only when the failed sku is the pending one, so a failure for
        // another sku leaves the current purchase waiting.
        if (TextUtils.equals(this.manager.pendingSku, sku)) {
            this.manager.pendingSku = null;
        }
    }

    @Override
    public void onPurchasesLoaded(int responseCode, List<Purchase> purchases, boolean verified) {
        // The manager is created when missing because every branch below may dereference
        // billingManager, and the last line always does.
        if (this.manager.billingManager == null) {
            this.manager.ensureBillingManager();
        }
        // Only a successful, non-null, verified list is walked. Consumables are kept in the
        // manager's list and consumed, and the rest are reported at once.
        if (responseCode == 0 && purchases != null && verified) {
            for (Purchase p : purchases) {
                String sku = p.getSku();
                if (sku == null) {
                    continue;
                }
                if (LDJniHelper.isConsumableProduct(sku)) {
                    synchronized (this.manager.lock) {
                        // contains skips a purchase that is already listed, so loading it again
                        // does not add a second entry.
                        if (!this.manager.purchases.contains(p)) {
                            this.manager.purchases.add(p);
                        }
                    }
                    // The second argument repeats this branch's check, so it is always true here.
                    this.manager.billingManager.consumeAsync(p.getPurchaseToken(), LDJniHelper.isConsumableProduct(sku));
                } else {
                    if (TextUtils.equals(this.manager.pendingSku, sku)) {
                        JewelMatchBlast.getInstance().runOnUiThread(new HideProgressTask(this));
                        this.manager.pendingSku = null;
                    }
                    // While a restore is pending, the state is set to stateRestoring before each
                    // non-consumable is delivered.
                    if (this.manager.billingManager.pendingRestore) {
                        this.manager.purchaseState = this.manager.stateRestoring;
                    }
                    this.manager.notifyPurchaseResult(sku, p.getOriginalJson());
                }
            }
        } else if (responseCode == 0
                && this.manager.billingManager.pendingRestore) {
            // This branch runs only when the list was not walked. A restore whose verified list
            // was walked never gets this success dialog.
            String title = LDJniHelper.getLocalizedString("RestorePurchaseSuccess", "Text/InAppPurchase.plist");
            String message = LDJniHelper.getLocalizedString("RestorePurchaseSuccessMessage", "Text/InAppPurchase.plist");
            this.manager.showPurchaseDialog(title, message);
        } else if (responseCode != 0) {
            if (this.manager.pendingSku != null) {
                // Codes 1 and 4 fail the pending sku with null texts. Code 7 gets AlreadyHaveItem,
                // and any other nonzero code gets PleaseTryLater. With no pending sku, a failed
                // load shows nothing.
                if (responseCode == 1
                        || responseCode == 4) {
                    this.manager.notifyPurchaseFailed(this.manager.pendingSku, null, null);
                } else if (responseCode == 7) {
                    String title = LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist");
                    String message = LDJniHelper.getLocalizedString("AlreadyHaveItem", "Text/InAppPurchase.plist");
                    this.manager.notifyPurchaseFailed(this.manager.pendingSku, title, message);
                } else {
                    String title = LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist");
                    String message = LDJniHelper.getLocalizedString("PleaseTryLater", "Text/InAppPurchase.plist");
                    this.manager.notifyPurchaseFailed(this.manager.pendingSku, title, message);
                }
                this.manager.pendingSku = null;
            }
        } else {
            // Success with a null or unverified list, outside a restore, is reported as a
            // verification failure for the pending sku.
            if (this.manager.pendingSku != null) {
                String title = LDJniHelper.getLocalizedString("VerifyPurchaseFailedTitle", "Text/InAppPurchase.plist");
                String message = LDJniHelper.getLocalizedString("VerifyPurchaseFailed", "Text/InAppPurchase.plist");
                this.manager.notifyPurchaseFailed(this.manager.pendingSku, title, message);
                this.manager.pendingSku = null;
            }
        }
        // The restore flag is reset after every load, whatever branch ran, so a later load is not
        // handled as a restore unless the flag is set again.
        this.manager.billingManager.pendingRestore = false;
    }

    @Override
    public void onQueryFinished() {
        // A finished query is always passed on as a price failure.
        this.manager.notifyPriceFailed();
    }

    @Override
    public void onConsumeNotStarted(String purchaseToken) {
        // The verify-failed dialog is shown only while pendingSku names a consumable. pendingSku is
        // left set here.
        if (this.manager.pendingSku != null
                && LDJniHelper.isConsumableProduct(this.manager.pendingSku)) {
            this.manager.showVerifyFailedDialog(purchaseToken);
        }
    }

    @Override
    public void onNonConsumablesReady(List<Purchase> purchases) {
        // While the manager is in statePurchasing, the list is ignored and subscriptions are not
        // checked.
        if (this.manager.purchaseState == this.manager.statePurchasing) {
            return;
        }
        // Null purchases and null skus are skipped. For example, three purchases with one null sku
        // give a two-element array. A null or empty list passes null rather than an empty array.
        if (purchases != null && purchases.size() > 0) {
            List<String> temp = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase != null && purchase.getSku() != null) {
                    temp.add(purchase.getSku());
                }
            }
            String[] skus = new String[temp.size()];
            temp.toArray(skus);
            this.manager.checkSubscriptions(skus);
        } else {
            this.manager.checkSubscriptions(null);
        }
    }

}
