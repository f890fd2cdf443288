/*
 * Queued by openRateUrl; when run it calls the activity's rateApp.
 */
package com.belvirex.JewelMatchBlast;

final class OpenRateUrlTask implements Runnable
{
	@Override
	public void run()
	{
		JewelMatchBlast.getInstance().rateApp();
	}
}
