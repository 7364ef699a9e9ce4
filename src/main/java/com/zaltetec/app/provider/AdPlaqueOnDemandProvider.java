/*
 * Holds one interstitial ad object built in Init and loads it only when a show is asked for.
 * PlaqueShowListener, attached on each ShowPlaque call, shows the ad once the load succeeds.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

import com.zaltetec.api.base.AdUtil;
import com.qq.e.ads.interstitial.InterstitialAD;

public class AdPlaqueOnDemandProvider {
	private static AdPlaqueOnDemandProvider instance = null;
	/**
	 * Package-private so PlaqueShowListener can call show on it; it stays null until Init runs,
	 * and ShowPlaque then does nothing.
	 */
	InterstitialAD interstitialAD = null;
	private String appId = "";
	private String posId = "";
	
	public static AdPlaqueOnDemandProvider GetInstance()
	{
		if(instance == null)
		{
			instance = new AdPlaqueOnDemandProvider();
		}
		return instance;
	}	
	
	public void Init(Activity activity, String appId, String posId)
	{
		this.appId 	= appId;
		this.posId	= posId;
		
		//预创建，已达到预加载的效果
		interstitialAD = new InterstitialAD(activity, this.appId, this.posId);
	}
	
	public void ShowPlaque(Activity activity)
	{
		ShowPlaque(activity, 2);
	}
	
	public void ShowPlaque(Activity activity, int type)
	{
		if(!AdUtil.isRecommandOn())
		{
			return;
		}
		if(interstitialAD != null)
		{
			interstitialAD.setADListener(new PlaqueShowListener(this));
			//当在合适的时机调用loadAD方法时，可以显示插屏
			interstitialAD.loadAD();
		}
	}
	
	
}
