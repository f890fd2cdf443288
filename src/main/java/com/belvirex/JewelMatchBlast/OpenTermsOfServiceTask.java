/*
 * Queued by openGDPRTermsOfServicesUrl; when run it calls the activity's openTermsOfUse.
 */
package com.belvirex.JewelMatchBlast;

final class OpenTermsOfServiceTask implements Runnable
{
	@Override
	public void run()
	{
		JewelMatchBlast.getInstance().openTermsOfUse();
	}
}
