package com.valneno.sdkoffer;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Message;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class QMOfsActivity$InstallApkCheck extends TimerTask {
	private String packageName;
	private String adId;
	private int pointValue;
	private boolean cancelled;
	private Timer timer;
	private String trackId;
	private String apkName;
	final QMOfsActivity activity;

	public QMOfsActivity$InstallApkCheck(QMOfsActivity mOfsActivity,
			String aN, String pN, String aI, int point, Timer t, String trId) {
		this.activity = mOfsActivity;
		packageName = pN;
		adId = aI;
		pointValue = point;
		cancelled = false;
		timer = t;
		trackId = trId;
		apkName = aN;
	}

	private boolean isInstalled(String packN) {
		boolean isInstalled = false;
		PackageManager pm = activity.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(packN, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (pi != null) {
			isInstalled = true;
		}
		return isInstalled;
	}

	@Override
	public void run() {
		if (cancelled == true) {
			return;
		}
		if (isInstalled(packageName)) {
			if (QMOfsActivity.webView != null) {
				Message msg = new Message();
				msg.what = 0;
				msg.obj = "javascript:updateState(" + adId + ", 1)";
				activity.uiHandler.sendMessage(msg);
			}
			String state = Environment.getExternalStorageState();
			if (!state.equals(Environment.MEDIA_MOUNTED)) {
				File saveFile = new File(activity.storageDir + File.separator
						+ apkName + ".apk");
				saveFile.delete();
			}
			PrefStore insPs = new PrefStore(activity, "qumiinsan");
			String isInsed = insPs.getValue(adId + "anins");
			if (isInsed == null) {
				try {
					String sendurl = QmConfig.getURLParams();
					sendurl += "&";
					sendurl = sendurl + "ad_id=" + this.adId + "&";
					sendurl = sendurl + "ad_subject=" + this.packageName + "&";
					sendurl = sendurl + "track_id=" + this.trackId + "&";
					HttpConnector hc = new HttpConnector();
					String url = "http://exp.adwall.example/api/sdk/wallboard/stat/installed?";
					String result = hc.connectToURL(url, sendurl);
					if (result == null) {
						QmLog.i("adwall发送安装通知", "fffff通知失败或者无返回");
					} else {
						JSONObject json = new JSONObject(result);
						String state1 = json.getString("state");

						JSONObject inJson = new JSONObject(json
								.getString("data"));
						String rePoint = inJson.getString("return_point");
						int retPoint = inJson.getInt("point");

						if (state1.equalsIgnoreCase("success")) {
							new PrefStore(activity, "qumiinsan").putValue(adId + "anins", "1");
							if (rePoint.equalsIgnoreCase("true")) {
								if (activity.earnPointsNotifier != null) {
									activity.earnPointsNotifier
											.getUpdatePoints(retPoint);
								} else {
									QmLog.i("QuMiEarnPointsNotify",
											"++++++++++++++++QuMiEarnPointsNotify is null++++++++++++++++");
								}
							} 
						} 
						else if (state1.equalsIgnoreCase("error")) {
							QmLog.i("adwall发送安装通知", "ffffff安装通知 失败2 ");
						}
					}
				} catch (Exception e) {
					QmLog.i("adwall发送安装通知", "ffffff安装通知 发送 失败3 ");
				}
				if (timer != null) {
					timer.cancel();
				}
			} 
			else if (isInsed.equalsIgnoreCase("1")) {
				if (timer != null) {
					timer.cancel();
				}
			}
		}
	}
}
