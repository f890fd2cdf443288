/*
 * Runs as a task that hides the progress overlay and shows a Retry/Later alert with localized
 * texts. The AlertDialog is built on the JewelMatchBlast activity instance, so it has to run on
 * the UI thread.
 */
package com.belvirex.JewelMatchBlast.billing;

import android.support.v7.app.AlertDialog;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

/**
 * Offers Retry or Later after the consume of purchaseToken fails. Both button listeners hold this
 * task to reach its manager and token.
 */
class VerifyFailedDialog implements Runnable {
    final IapManager manager;
    final String purchaseToken;

    VerifyFailedDialog(IapManager host, String purchaseToken) {
        this.manager = host;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void run() {
        // Hiding progress first removes the Verifying overlay that Retry shows before it consumes
        // again.
        JewelMatchBlast.getInstance().hideProgress();

        String title = LDJniHelper.getLocalizedString("PurchaseFailed", "Text/InAppPurchase.plist");
        String message = LDJniHelper.getLocalizedString("VerifyPurchaseFailedRetry", "Text/InAppPurchase.plist");
        String repurchase = LDJniHelper.getLocalizedString("Retry", "Text/InAppPurchase.plist");
        String later = LDJniHelper.getLocalizedString("Later", "Text/InAppPurchase.plist");
        AlertDialog.Builder builder = new AlertDialog.Builder(JewelMatchBlast.getInstance());
        builder.setTitle(title);
        builder.setMessage(message);
        // The negative button gives up on the pending sku. The positive button consumes this same
        // token again.
        builder.setNegativeButton(later, new LaterClickListener(this));
        builder.setPositiveButton(repurchase, new RetryClickListener(this));
        builder.create().show();
    } // end run
} // end VerifyFailedDialog
