/*
 * A Runnable that marks the end of a named page for Umeng analytics, ignoring exceptions.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

final class PageEndTask implements Runnable {
	private final String pageName;

	PageEndTask(String pageName) {
		this.pageName = pageName;
	}

	@Override
	public void run() {
		try {
			MobclickAgent.onPageEnd(this.pageName);
		} catch (Exception e) {
		}
	}
}
