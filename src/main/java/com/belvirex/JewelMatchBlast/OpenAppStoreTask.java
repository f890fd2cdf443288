package com.belvirex.JewelMatchBlast;

final class OpenAppStoreTask implements Runnable
{
	final String appUrl;

	OpenAppStoreTask(String appId)
	{
		appUrl = appId;
	}

	@Override
	public void run()
	{
		// The appId from openAppStore is passed on unchanged as appUrl.
		JewelMatchBlast.getInstance().openMarketPage(appUrl);
	}
}
