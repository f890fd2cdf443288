/*
 * Builds and shows a two-button rating dialog titled with the app name, using the message and
 * button texts from LDJniHelper.showAlertRate. The positive button uses RateDialogPositiveListener
 * and the negative one uses RateDialogLaterListener, and each receives this task. Building a
 * dialog needs the UI thread, which is why it is posted there.
 */
package com.belvirex.JewelMatchBlast;

import android.app.AlertDialog;
import android.content.Context;

final class ShowAlertRateTask implements Runnable {
	final String message;
	final String positiveButtonText;
	final String negativeButtonText;
	
	ShowAlertRateTask(String message, String positiveButtonText, String negativeButtonText)
	{
		this.message = message;
		this.positiveButtonText = positiveButtonText;
		this.negativeButtonText = negativeButtonText;
	}

	@Override
	public void run() {
		
		Context context = JewelMatchBlast.getInstance();
		
		AlertDialog alertDialog = new AlertDialog.Builder(context)
			.setTitle(JewelMatchBlast.getInstance().getAppName())
			.setMessage(message)
			.setPositiveButton(positiveButtonText, new RateDialogPositiveListener(this))
			.setNegativeButton(negativeButtonText, new RateDialogLaterListener(this))
			.create();
		
		alertDialog.show();
	}
}
