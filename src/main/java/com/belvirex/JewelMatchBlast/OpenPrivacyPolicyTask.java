/*
 * Queued by openGDPRPrivacyPolicyUrl; when run it calls the activity's openPrivacyPolicy.
 */
package com.belvirex.JewelMatchBlast;

final class OpenPrivacyPolicyTask implements Runnable
{
	@Override
	public void run()
	{
		JewelMatchBlast.getInstance().openPrivacyPolicy();
	}
}
