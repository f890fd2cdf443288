package com.belvirex.JewelMatchBlast;

final class OpenAppStoreTask implements Runnable
{
	final String appId;

	OpenAppStoreTask(String appId)
	{
		this.appId = appId;
	}

	@Override
	public void run()
	{
		// The appId from openAppStore is passed on unchanged.
		JewelMatchBlast.getInstance().openMarketPage(appId);
	}
}
