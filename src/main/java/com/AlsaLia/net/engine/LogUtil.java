/*
 * Sends each message to Android logcat and also appends it to a text file on external storage. The
 * four public level methods share one pattern: check the configured LOG_LEVEL, log to logcat,
 * create the shared file when it is null or has vanished, then call writeLog to append one
 * formatted line. The static file field is the only state and is shared by every caller and
 * thread.
 */
package com.AlsaLia.net.engine;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;

public class LogUtil {

	/**
	 * Shared log file; null until createLogFile first builds it, and replaced only when the
	 * current file no longer exists.
	 */
	public static File file = null;

	/**
	 * 初始化创建日志文件
	 */
	private static void createLogFile() {
		try {
			// When storage is not mounted, file is left as it was, and writeLog then skips the
			// file output.
			if (Environment.getExternalStorageState()
					.equals(Environment.MEDIA_MOUNTED)) {
				// The name carries the date formatted at creation time, so that same file keeps
				// being used for as long as it exists.
				file = new File(Environment.getExternalStorageDirectory()
						+ EngineConstants.LOG_DIR + "log-"
						+ EngineConstants.FILE_DATE_FORMAT.format(new Date())
						+ ".txt");

				if (!file.getParentFile().exists()) {
					file.getParentFile().mkdirs();
				}

				if (!file.exists()) {
					file.createNewFile();
				}
			}
		} catch (Exception e) {
			Log.e(EngineConstants.LogTag,
					"Exception when creat log file:" + e.toString());
			Log.e(EngineConstants.LogTag,
					"Maybe the SD card not mounted");
		}

	}

	/**
	 * 把log写到文件中
	 */
	private static void writeLog(File logFile, String msg, int logLevel) {

		// Returns without writing when storage was unavailable or the file was deleted, so only
		// logcat receives the message.
		if (null == logFile || !logFile.exists()) {

			return;
		}
		BufferedWriter writer = null;
		try {
			// 如果文件已经存在了，就把log追加进去
			writer = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(logFile, true), "UTF-8"), 8000);

			// Builds one line of time, tab, level word, tab, then the caller's text and CRLF, e.g.
			// "<time>\t debug\t<tag>\tthread Id: 12  msg".
			StringBuffer sbf = new StringBuffer();

			sbf.append(EngineConstants.LOG_TIME_FORMAT.format(new Date()));
			sbf.append("\t ");
			if (logLevel == EngineConstants.LOG_INFO) {
				sbf.append("info");
			} else if (logLevel == EngineConstants.LOG_DEBUG) {
				sbf.append("debug");
			} else if (logLevel == EngineConstants.LOG_WARNING) {
				sbf.append("warning");
			} else if (logLevel == EngineConstants.LOG_ERROR) {
				sbf.append("error");
			} else {
				sbf.append("none");
			}
			sbf.append("\t");

			sbf.append(msg + "\r\n");
			writer.write(sbf.toString());

		} catch (Exception e) {
			Log.e(EngineConstants.LogTag,
					"log output exception,maybe the log file is not exists,"
							+ e.getMessage());
			return;
		} finally {

			try {
				if (null != writer) {
					// Closing flushes the 8000-char buffer; the file is reopened for each entry,
					// so no handle is held between calls.
					writer.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 打印调试信息
	 * 
	 * @param tag
	 *            每条log开头
	 * @param msg
	 *            log内容
	 */
	public static void debug(String tag, String msg) {
		try {
			// Logs only when the configured LOG_LEVEL is at or below LOG_DEBUG; the other level
			// methods use the same comparison against their own constant.
			if (EngineConstants.LOG_LEVEL <= EngineConstants.LOG_DEBUG) {
				Log.d(tag, msg);

                if(null == file || !file.exists())
                {
                    createLogFile();
                }
				// The file line adds the tag and the calling thread's id, which tells apart
				// entries written by concurrent callers.
				writeLog(file, tag + "\t" + "thread Id: " + Thread.currentThread().getId() + "  " + msg,
						EngineConstants.LOG_DEBUG);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 打印错误信息
	 * 
	 * @param tag
	 *            每条log开头
	 * @param msg
	 *            log内容
	 */
	public static void error(String tag, String msg) {
		try {
			if (EngineConstants.LOG_LEVEL <= EngineConstants.LOG_ERROR) {
				Log.e(tag, msg);
				
                                if(null == file || !file.exists())
                                {
				    createLogFile();
                                }
				writeLog(file, tag + "\t" + "thread Id: " + Thread.currentThread().getId() + "  " + msg,
						EngineConstants.LOG_ERROR);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 打印信息
	 * 
	 * @param tag
	 *            每条log开头
	 * @param msg
	 *            log内容
	 */
	public static void info(String tag, String msg) {

		try {
			if (EngineConstants.LOG_LEVEL <= EngineConstants.LOG_INFO) {
				Log.i(tag, msg);
				
                                if(null == file || !file.exists())
                                {
				    createLogFile();
                                }
				writeLog(file, tag + "\t" + "thread Id: " + Thread.currentThread().getId() + "  " + msg,
						EngineConstants.LOG_INFO);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * 打印警告信息
	 * 
	 * @param tag
	 *            每条log开头
	 * @param msg
	 *            log内容
	 */
	public static void warning(String tag, String msg) {
		try {
			if (EngineConstants.LOG_LEVEL <= EngineConstants.LOG_WARNING) {
				Log.w(tag, msg);
				
                                if(null == file || !file.exists())
                                {
                                	createLogFile();
                                }
				writeLog(file, tag + "\t" + "thread Id: " + Thread.currentThread().getId() + "  " + msg,
						EngineConstants.LOG_WARNING);
			}
		} catch (Exception e) {

			e.printStackTrace();
		}
	}
}
