/*
 * A Runnable that marks the start of a named page for Umeng analytics, ignoring any exception
 * thrown.
 */
package com.belvirex.JewelMatchBlast;

import com.umeng.analytics.MobclickAgent;

final class PageStartTask implements Runnable {
	private final String pageName;

	PageStartTask(String pageName) {
		this.pageName = pageName;
	}

	@Override
	public void run() {
		try {
			MobclickAgent.onPageStart(this.pageName);
		} catch (Exception e) {
		}
	}
}
