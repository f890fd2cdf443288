/*
 * Reapplies the stored system UI flags to its view whenever a visibility change leaves
 * SYSTEM_UI_FLAG_FULLSCREEN cleared, for example when the status bar reappears, which restores
 * full screen; other changes are ignored.
 */
package com.belvirex.JewelMatchBlast;

import android.view.View;

class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener
{
	final JewelMatchBlast blast;
	final View view;
	final int flags;
	
	SystemUiVisibilityListener(JewelMatchBlast blast, View view, int flags)
	{
		this.blast = blast;
		this.view = view;
		this.flags = flags;
	}
	
	@Override
	public void onSystemUiVisibilityChange(int visibility)
	{
		if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0)
		{
			view.setSystemUiVisibility(flags);
		}
	}
}
