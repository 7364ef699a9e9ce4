/*
 * Ad mediation adapter that connects the offer SDK with both configured app ids, then places a new
 * ad view centred in the mediation layout and reports success. A timeout reports failure with the
 * current view, which is null once onFinish has cleared it.
 */
package com.zaltetec.adsmogo.adapters;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformAdapter;
import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoConfigInterface;
import com.adsmogo.model.obj.Ration;
import com.zaltetec.api.base.AdUtil;
import com.valneno.sdkoffer.AdView;
import com.valneno.sdkoffer.QuMiConnect;

public class AdQumiAdapter extends AdsMogoCustomEventPlatformAdapter {
	
	private AdView adView = null;

	public AdQumiAdapter(AdsMogoConfigInterface adsMogoCoreFactory,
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
		
		// The static AdUtil.mInitQumi flag is shared by all instances, so ConnectQuMi runs only on
		// the first handled request while the flag stays set.
		if(!AdUtil.mInitQumi){
			QuMiConnect.ConnectQuMi(activity, getAPPID_1(),
					getAPPID_2());
			AdUtil.mInitQumi=true;
		}
		
		adView = new AdView(activity);

		RelativeLayout.LayoutParams adViewLayoutParams =new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		adViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
		
		adsMogoLayout.addView(adView,adViewLayoutParams);
		// No fetch call is made here; the view is added and success is reported at once.
		requestAdSuccess(adView);

	}
	
	@Override
	public void requestTimeOut() {
		requestAdFail(adView);
	}
}
