/*
 * Preloads one interstitial ad in Init and shows it as a popup on request, but only on the first
 * of every three ShowPlaque calls and only after PlaqueAdListener has set adLoaded. The listener
 * calls Init again after the ad opens or a load fails, so a fresh ad is fetched.
 */
package com.zaltetec.app.provider;

import android.app.Activity;

import com.zaltetec.api.base.AdUtil;
import com.qq.e.ads.interstitial.InterstitialAD;

public class AdPlaqueProvider {
	private static AdPlaqueProvider instance = null;
	private InterstitialAD interstitialAD = null;
	private String appId = "";
	private String posId = "";
	
	boolean adLoaded = false;
	
	private int showCount = 0;
	
	public static AdPlaqueProvider GetInstance()
	{
		if(instance == null)
		{
			instance = new AdPlaqueProvider();
		}
		return instance;
	}	
	
	public void Init(Activity activity, String appId, String posId)
	{
		this.appId 	= appId;
		this.posId	= posId;
		
		//预创建，已达到预加载的效果
		interstitialAD = new InterstitialAD(activity, this.appId, this.posId);
		
		adLoaded = false;
		//设置监听
		interstitialAD.setADListener(new PlaqueAdListener(this,activity, appId, posId));
		
		//加载广告
		interstitialAD.loadAD();
	}
	
	public void ShowPlaque(Activity activity)
	{
		ShowPlaque(activity, 2);
	}

	//每三次调用只显示一次
	public void ShowPlaque(Activity activity, int type)
	{
		// With showCount at 0 the call goes on, at 1 and 2 it is only counted, and at 3 it goes on
		// again; a turn blocked by AdUtil afterwards is still used up.
		if(showCount % 3 != 0)
		{
			showCount++;
			return;
		}
		
		showCount++;
		
		if(!AdUtil.isRecommandOn())
		{
			return;
		}
		if(interstitialAD != null && adLoaded)
		{
			interstitialAD.showAsPopupWindow(activity);
		}
	}
	
	
}
