/*
 * Handles the Later button of the verify-failed dialog. A pending sku is reported to the manager
 * as a failed purchase with no title or message, then cleared.
 */
package com.belvirex.JewelMatchBlast.billing;

import android.content.DialogInterface;

class LaterClickListener implements DialogInterface.OnClickListener {
    final VerifyFailedDialog host;

    LaterClickListener(VerifyFailedDialog host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.host.manager.pendingSku != null) {
            this.host.manager.notifyPurchaseFailed(this.host.manager.pendingSku, null, null);
            this.host.manager.pendingSku = null;
        }
    }
}
