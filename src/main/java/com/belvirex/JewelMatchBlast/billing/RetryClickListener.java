package com.belvirex.JewelMatchBlast.billing;

import android.content.DialogInterface;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

class RetryClickListener implements DialogInterface.OnClickListener {
    final VerifyFailedDialog host;

    RetryClickListener(VerifyFailedDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Retry shows Verifying progress and consumes this dialog's purchase token again. It does
        // nothing when there is no billing manager.
        if (this.host.manager.billingManager != null) {
            JewelMatchBlast.getInstance().showProgress(LDJniHelper.getLocalizedString("Verifying", "Text/InAppPurchase.plist"));
            this.host.manager.billingManager.consumeAsync(this.host.purchaseToken, true);
        }
    }
}
