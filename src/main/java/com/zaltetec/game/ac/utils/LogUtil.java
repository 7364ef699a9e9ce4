/*
 * Wraps android.util.Log with one shared tag and two switches, both off at start: d, e, i and w
 * send the message to Log at their level when logging is on and to standard output when printing
 * is on.
 */
package com.zaltetec.game.ac.utils;

import android.util.Log;

public class LogUtil {
	private static String tag = "挖坑";
	
	private static boolean logEnabled = false;
	private static boolean printEnabled = false;
	
	public static void closeLog() {
		logEnabled = false;
	}
	
	public static void closePrint() {
		printEnabled = false;
	}
	
	public static void d(String message) {
		if(logEnabled){
			Log.d(tag, message);
		}
		
		if(printEnabled){
			System.out.println(message);
		}
	}
	
	public static void e(String message) {
		if(logEnabled){
			Log.e(tag, message);
		}
		
		if(printEnabled){
			System.out.println(message);
		}
	}
	
	public static void i(String message) {
		if(logEnabled){
			Log.i(tag, message);
		}
		
		if(printEnabled){
			System.out.println(message);
		}
	}
	
	public static void openLog() {
		logEnabled = true;
	}
	
	public static void openPrint() {
		printEnabled = true;
	}
	
	/**
	 * A null or empty tag is ignored, and the previous tag stays.
	 */
	public static void setTag(String tag) {
		if (tag != null && tag.length() != 0) {
			LogUtil.tag = tag;
		}
	}
	
	public static void w(String message) {
		if(logEnabled){
			Log.w(tag, message);
		}
		
		if(printEnabled){
			System.out.println(message);
		}
	}
}
