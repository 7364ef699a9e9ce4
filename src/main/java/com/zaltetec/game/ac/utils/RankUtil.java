/*
 * Holds three string constants and three static methods. Each method has an empty body, so calls
 * return with no effect.
 */
package com.zaltetec.game.ac.utils;

import android.app.Activity;

public class RankUtil {
	
	public static final String WIYUN_APP_KEY = "YOUR_WIYUN_APP_KEY";
	public static final String WIYUN_SECRET_KEY = "YOUR_WIYUN_SECRET_KEY";
	public static final String WIYUN_RANK_ID = "YOUR_WIYUN_RANK_ID";
	
	public static void initWiyun(Activity act)
	{
	}
	
	public static void openRank()
	{
	}
	
	public static void submitScore(int score)
	{
	}
}
