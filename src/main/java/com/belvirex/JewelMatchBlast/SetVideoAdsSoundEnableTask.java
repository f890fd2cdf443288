package com.belvirex.JewelMatchBlast;

/**
 * Queued by setVideoAdsSoundEnable; the flag goes to AdManager.setSoundEnabled unchanged.
 */
final class SetVideoAdsSoundEnableTask implements Runnable
{
	final boolean enable;
	
	SetVideoAdsSoundEnableTask(boolean enable)
	{
		this.enable = enable;
	}
	
	@Override
	public void run()
	{
		AdManager.setSoundEnabled(enable);
	}
}
