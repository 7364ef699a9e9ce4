/*
 * Listener that AdPlaqueOnDemandProvider attaches before each load; it shows the provider's
 * interstitial as soon as an ad is received and does nothing on a no-fill.
 */
package com.zaltetec.app.provider;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

final class PlaqueShowListener extends AbstractInterstitialADListener {
	final AdPlaqueOnDemandProvider provider;

	PlaqueShowListener(AdPlaqueOnDemandProvider provider) {
		this.provider = provider;
	}

	@Override
	public final void onNoAD(int errorCode) {
	}

	@Override
	public final void onADReceive() {
		provider.interstitialAD.show();
	}
}
