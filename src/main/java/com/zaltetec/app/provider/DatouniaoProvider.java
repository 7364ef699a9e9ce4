/*
 * Singleton whose Init, show, point and close methods do nothing; GetPoint only stores the
 * listener it is given, and nothing in the class calls it back.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

import com.zaltetec.api.base.Listener;

/************************
 * <p/>
 * 打开广告墙管理类
 * 
 ************************/
public class DatouniaoProvider {

	private static DatouniaoProvider instance = null;

	public static DatouniaoProvider GetInstance() {
		if (instance == null) {
			instance = new DatouniaoProvider();
		}
		return instance;
	}

	/**
	 * Replaced on each GetPoint call; the class never reads it.
	 */
	private Listener.OfferListener offerListener = null;

	public void Init(Activity activity, String appId, String posId) {
	}

	public void ShowProvider(Activity activity) {
	}

	public void addPoint(float amount) {
	}

	public void SpendPoint(Activity activity, float amount) {
	}

	public void GetPoint(Activity activity, Listener.OfferListener listener) {
		offerListener = listener;
	}

	public void CloseProvider(Activity activity) {
	}

}
