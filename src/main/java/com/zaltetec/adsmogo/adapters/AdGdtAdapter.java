/*
 * Ad mediation adapter that, when handled, creates a banner view with the first configured app id,
 * adds it to the mediation layout, fetches an ad and reports success straight away. A timeout
 * reports failure with the same view, and onFinish drops the reference.
 */
package com.zaltetec.adsmogo.adapters;

import android.app.Activity;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformAdapter;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Ration;
import com.qq.e.ads.AdRequest;
import com.qq.e.ads.AdSize;
import com.qq.e.ads.AdView;

public class AdGdtAdapter extends AdsMogoCustomEventPlatformAdapter {
	
	private AdView adView = null;

	public AdGdtAdapter(AdsMogoConfigInterface adsMogoCoreFactory,
			Ration ration) {
		super(adsMogoCoreFactory, ration);
	}

	@Override
	public void onFinish() {
		if(adView != null){
			adView=null;
		}
	}

	@Override
	public void onHandle(AdsMogoLayout adsMogoLayout, Activity activity) {
		startTimer();
		
		adView = new AdView(activity, AdSize.BANNER, getAPPID_1());
		
		adsMogoLayout.addView(adView);		
		
		AdRequest request = new AdRequest();

		adView.fetchAd(request);
		
		// Success is reported as soon as the fetch is issued; no load callback is registered here.
		requestAdSuccess(adView);

	}
	
	@Override
	public void requestTimeOut() {
		requestAdFail(adView);
	}
}
