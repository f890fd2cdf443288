/*
 * Holds the URL from openUrl and passes it unchanged to the activity's openUrl when run.
 */
package com.belvirex.JewelMatchBlast;

final class OpenUrlTask implements Runnable
{
	final String url;

	OpenUrlTask(String url)
	{
		this.url = url;
	}

	@Override
	public void run()
	{
		JewelMatchBlast.getInstance().openUrl(url);
	}
}
