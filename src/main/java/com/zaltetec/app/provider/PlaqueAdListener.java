/*
 * Receives the load and display callbacks of the interstitial made by AdPlaqueProvider.Init. A
 * successful load sets the provider's adLoaded flag, which ShowPlaque checks; a failed load or an
 * opened ad calls Init again, creating a new ad object and listener. The banner is hidden through
 * AdUtil while the interstitial is on screen and shown again on close.
 */
package com.zaltetec.app.provider;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zaltetec.api.base.AdUtil;
import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

final class PlaqueAdListener extends AbstractInterstitialADListener {
	/**
	 * Delay in milliseconds: 30 * 1000 is 30 seconds.
	 */
	private static final long NO_AD_RETRY_DELAY = 30 * 1000;
	private final Activity activity;
	private final String appId;
	private final String posId;
	final AdPlaqueProvider plaqueProvider;

	PlaqueAdListener(AdPlaqueProvider provider, Activity activity, String appId, String posId) {
		plaqueProvider = provider;
		this.activity = activity;
		this.appId = appId;
		this.posId = posId;
	}

	/**
	 * Every no-fill starts a new Init on the UI thread, after NO_AD_RETRY_DELAY.
	 */
	@Override
	public final void onNoAD(int errorCode) {
		new Handler(Looper.getMainLooper()).postDelayed(new NoAdRetryTask(this, activity, appId, posId), NO_AD_RETRY_DELAY);
	}

	@Override
	public final void onADReceive() {
		plaqueProvider.adLoaded = true;
	}

	@Override
	public final void onADExposure() {
		AdUtil.showBanner(false);
	}

	@Override
	public final void onADClosed() {
		AdUtil.showBanner(true);
	}

	@Override
	public final void onADOpened() {
		AdUtil.showBanner(false);
		//重新拉一个广告
		activity.runOnUiThread(new OpenedInitTask(this, activity, appId, posId));
	}

	@Override
	public final void onADLeftApplication() {
	}

	@Override
	public final void onADClicked() {
	}
}
