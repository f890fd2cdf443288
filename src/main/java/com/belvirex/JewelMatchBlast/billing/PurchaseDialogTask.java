/*
 * Runs on the UI thread after a failed purchase: it always hides the progress indicator and shows
 * a dialog with a localized OK button only when both title and message are present, so a null for
 * either just clears the progress.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

class PurchaseDialogTask implements Runnable {
    final String title; final String message; final IapManager manager;
    PurchaseDialogTask(IapManager manager, String title, String message) { this.manager = manager; this.title = title; this.message = message; }
    public void run() {
        JewelMatchBlast.getInstance().hideProgress();
        if (this.title != null && this.message != null) JewelMatchBlast.getInstance().showConfirmDialog(this.title, this.message, LDJniHelper.getLocalizedString("OK", "Text/InAppPurchase.plist"));
    }
}
