package com.AlsaLia.net.engine;

import java.text.SimpleDateFormat;

/**
 * Settings of the engine's log: its tag, the folder under external storage, the date formats of
 * the file name and of each line, and the levels, from the most to the least talkative.
 */
public class EngineConstants {

	public static final String LogTag = "AlsaLiaEngine";
	public static final String LOG_DIR = "/AlsaLia/log/";
	public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	public static final SimpleDateFormat LOG_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	public static final int LOG_DEBUG = 1;
	public static final int LOG_INFO = 2;
	public static final int LOG_WARNING = 3;
	public static final int LOG_ERROR = 4;
	/** Messages below this level are dropped. */
	public static final int LOG_LEVEL = LOG_DEBUG;
}
