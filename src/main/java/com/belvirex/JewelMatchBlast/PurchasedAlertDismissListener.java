/*
 * A dialog dismiss listener that tells native code through LDJniHelper.didPurchasedAlertDismiss
 * each time the dialog it is attached to is dismissed, whether by a button, the back key or a
 * cancel.
 */
package com.belvirex.JewelMatchBlast;

import android.content.DialogInterface;

class PurchasedAlertDismissListener implements DialogInterface.OnDismissListener
{
	final JewelMatchBlast blast;
    
    PurchasedAlertDismissListener(JewelMatchBlast blast)
    {
        this.blast = blast;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        LDJniHelper.didPurchasedAlertDismiss();
    }
}
