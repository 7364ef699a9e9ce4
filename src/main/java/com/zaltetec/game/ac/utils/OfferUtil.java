/*
 * Static wrapper around AdUtil's config and offer calls, switched by compile-time flags.
 * initConfig starts the config fetch, whose callback later reaches setConfigData. showOffer and
 * destroyOffer act only when AdUtil reports offers on.
 */
package com.zaltetec.game.ac.utils;

import android.app.Activity;

import com.zaltetec.api.base.AdConfig;
import com.zaltetec.api.base.AdUtil;
import com.zaltetec.api.base.data.ConfigData;

public class OfferUtil {
	public static final String QIAN_KEY = "waps";
	public static final String QIAN_ID = "YOUR_QIAN_APP_ID";
	public static final String BANNER_KEY = "YOUR_BANNER_KEY";
	public static final String GFAN_BANNER_KEY = "";
	public static final boolean gOfferOpen = true;
	public static final boolean gDian = false;
	public static final boolean isAnzhi = true;
	public static final boolean isGfan = false;
	
	public static void initConfig(Activity activity){
		new AdConfig(activity, new AdConfigCallback(activity));
	}
	
	
	public static void setConfigData(ConfigData configData){
		// gDian is constant false, so the config always reaches AdUtil.
		if(!gDian)
			AdUtil.setConfigData(configData);
	}
	
	public static void getCoin(Activity act)
	{
	}
	
	public static void showOffer(Activity act)
	{
		if(isOfferOn(act)){
			AdUtil.showOffers(act);
		}
	}
	public static void destroyOffer(Activity act)
	{
		// Calls AdUtil.isOfferOn directly rather than isOfferOn, so gOfferOpen does not affect
		// teardown.
		if(AdUtil.isOfferOn(act))
		{
			AdUtil.deInitAdQian(act);
		}
	}
	
	public static boolean isOfferOn(Activity act)
	{
		// gOfferOpen is fixed at true, so the result follows AdUtil.isOfferOn alone.
		return gOfferOpen && AdUtil.isOfferOn(act);
	}
	
}
