/*
 * Queued by sendGDPRResult; run passes the stored consent flag to AdManager.setGdprConsent.
 */
package com.belvirex.JewelMatchBlast;

final class SendGdprResultTask implements Runnable
{
	final boolean result;

	SendGdprResultTask(boolean isGranted)
	{
		result = isGranted;
	}

	@Override
	public void run()
	{
		AdManager.getInstance().setGdprConsent(result);
	}
}
