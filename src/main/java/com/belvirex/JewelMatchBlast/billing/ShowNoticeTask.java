/*
 * Hides the progress overlay first. A confirm dialog with a localized OK button follows only when
 * both title and message are non-null, so a null in either gives no dialog.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

class ShowNoticeTask implements Runnable {
    final IapManager manager;
    final String title;
    final String message;

    ShowNoticeTask(IapManager host, String title, String message) {
        this.manager = host;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        JewelMatchBlast.getInstance().hideProgress();

        if (title != null && message != null) {
            String confirm = LDJniHelper.getLocalizedString("OK", "Text/InAppPurchase.plist");
            JewelMatchBlast.getInstance().showConfirmDialog(title, message, confirm);
        }
    }
}
