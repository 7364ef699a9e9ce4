/*
 * Runnable posted by PlaqueAdListener after a failed load; running it calls Init on the listener's
 * AdPlaqueProvider with the stored activity and ids, which builds and loads a new interstitial.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

final class NoAdRetryTask implements Runnable {
	private final Activity activity;
	private final String appId;
	private final String posId;
	final PlaqueAdListener listener;

	NoAdRetryTask(PlaqueAdListener listener, Activity activity, String appId, String posId) {
		this.listener = listener;
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	@Override
	public final void run() {
		listener.plaqueProvider.Init(activity, appId, posId);
	}
}
