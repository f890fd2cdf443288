/*
 * Hides the progress overlay. When title and message are both non-null, it then shows a confirm
 * dialog with them and a localized OK button. Otherwise it only hides progress.
 */
package com.belvirex.JewelMatchBlast.billing;

import com.belvirex.JewelMatchBlast.JewelMatchBlast;
import com.belvirex.JewelMatchBlast.LDJniHelper;

class ShowAlertTask implements Runnable {
    final IapManager manager;
    final String title;
    final String message;

    ShowAlertTask(IapManager host, String title, String message) {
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
