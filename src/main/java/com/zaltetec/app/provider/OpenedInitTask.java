/*
 * Runnable that PlaqueAdListener runs on the UI thread when an ad opens; it calls Init on the same
 * provider with the stored activity and ids, so the next ad starts loading.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

final class OpenedInitTask implements Runnable {
	private final Activity activity;
	private final String appId;
	private final String posId;
	final PlaqueAdListener listener;

	OpenedInitTask(PlaqueAdListener listener, Activity activity, String appId, String posId) {
		this.listener = listener;
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	@Override
	public final void run() {
		//重新拉一个广告
		listener.plaqueProvider.Init(activity, appId, posId);
	}
}
