package com.valneno.sdkoffer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;

import org.json.JSONObject;

public class QMOfsActivity extends Activity {
	final String tag = "QMOffers";
	final String webViewTag = "demoofferswebview";
	private String adUrl = null;
	boolean usingAdUrl = false;// 值为false表明使用URLParams里的参数集，否则使用传入的DISPLAY_AD_URL地址
	int pageState = 0;// 当前页面状态，决定返回键的行为
	static WebView webView = null;
	ProgressBar progressBar;
	private PendingIntent pendingIntent;
	private QMOfsActivity$PackageReceiverTest packageReceiver;
	private String clientPackage = "";
	private String urlParams = "";
	Handler mainHandler = new Handler();
	Handler secondHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			adUrl = extras.getString("DISPLAY_AD_URL");
			if (adUrl != null) {
				usingAdUrl = true;
				adUrl = extras.getString("DISPLAY_AD_URL");
			} else {
				usingAdUrl = false;
				urlParams = extras.getString("URL_PARAMS");
				adUrl = "https://exp.adwall.example/api/sdk/wallboard?" + urlParams;
			}
		} else {
			QmLog.e(tag, "adwall offers data initialization fail.");
			super.onCreate(savedInstanceState);
			finish();
			return;
		}
		adUrl = adUrl.replaceAll(" ", "%20");

		clientPackage = QmConfig.getClientPackage();

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		packageReceiver = new QMOfsActivity$PackageReceiverTest(this);
		IntentFilter fil = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		fil.addDataScheme("package");
		registerReceiver(packageReceiver, fil);

		// 设置存储路径
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			storageDir = Environment.getExternalStorageDirectory()
					.getAbsolutePath();
		} else {
			storageDir = this.getFilesDir().getPath();
		}
		if (QmConnectionState.connectflg) {
			RelativeLayout rl = new RelativeLayout(this);
			webView = new WebView(this);
			webView.setWebViewClient(new QmWebViewClient(this));
			webView.setWebChromeClient(new WebChromeClient());
			webView.setVerticalScrollBarEnabled(false);
			WebSettings webSeting = webView.getSettings();
			webSeting.setJavaScriptEnabled(true);
			webSeting.setCacheMode(WebSettings.LOAD_DEFAULT);// 使用缓存
			progressBar = new ProgressBar(this, null,
					android.R.attr.progressBarStyleLarge);
			progressBar.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			progressBar.setLayoutParams(lp);
			rl.addView(webView, RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			rl.addView(progressBar);
			setContentView(rl);
			earnPointsNotifier = QmSdkHolder.qumiNotifier;
			// 绑定js&java方法，只对 https 页面
			if (adUrl.startsWith("https://")) {
				QMOfsActivity$WallBoardJavaScriptInterfaceNow appjsInterface = new QMOfsActivity$WallBoardJavaScriptInterfaceNow(this);
				webView.addJavascriptInterface(appjsInterface, "wallboard");
			}
			if (QmConfig.versionUpdate) {// 是否需要更新版本；否则不需要
				PrefStore ps = new PrefStore(this, "qumiVerCheck");
				long oldVerCheck = ps.getLong("" + QmConfig.updateAppName);
				SharedPreferences prefs = getSharedPreferences("qumiVerCheck",
						0);
				int key = Integer.MAX_VALUE;
				long currentVerCheck = prefs.getLong("" + QmConfig.updateAppName, key);
				if (System.currentTimeMillis() - oldVerCheck > 24 * 60 * 60 * 1000) {// 24*60*60*1000ms=24小时
					Thread yt = new Thread(new VersionCheckThread(this));
					yt.start();
				}
			} else {
				QmLog.i("adview", "versionUpdate=false");
			}
			webView.loadUrl(adUrl);
		} else {
			pageState = 1;
			RelativeLayout rl = new RelativeLayout(this);
			TextView tt = new TextView(this);
			tt.setText("连接失败,请检查网络或返回重试");
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT);
			rl.addView(tt, lp);
			rl.setBackgroundColor(Color.WHITE);
			setContentView(rl);
		}
		Intent it = new Intent();
		it.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		pendingIntent = PendingIntent.getActivity(this, 0, it, 0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (packageReceiver != null) {
			unregisterReceiver(packageReceiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (pageState == 1) {
			finish();
		} else if (pageState == 2) {
			pageState = 1;
			webView.goBack();
		} else {
			webView.goBack();
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// 弹出新版本更新提示对话框
	static void showUpdateDialog(QMOfsActivity activity, String appName,
			String updateUrl) {
		if (updateUrl != null) {
			new AlertDialog.Builder(activity)
					.setTitle("应用" + appName + "有新版本")
					.setMessage("点确定更新:" + appName + "!")
					.setPositiveButton("确定",
							new UpdateConfirmListener(activity, updateUrl, appName))
					.setNegativeButton("稍后提醒",
							new UpdateLaterListener(activity, appName)).create()
					.show();
		}
	}

	// 向服务器上报安装
	static void reportInstalled(QMOfsActivity activity, String adId,
			String adSubject, String trackId) {
		try {
			String sendurl = QmConfig.getURLParams() + "&";
			sendurl = sendurl + "ad_id=" + adId + "&";
			sendurl = sendurl + "ad_subject=" + adSubject + "&";
			sendurl = sendurl + "track_id=" + trackId + "&";
			HttpConnector hc = new HttpConnector();
			String targetPage = "http://exp.adwall.example/api/sdk/wallboard/stat/installed?";
			String result = hc.connectToURL(targetPage, sendurl);
			if (result == null) {
				QmLog.i("adwall发送安装通知", "通知失败或者无返回");
			} else {
				JSONObject json = new JSONObject(result);
				String state = json.getString("state");
				JSONObject inJson = new JSONObject(json.getString("data"));
				String rePoint = inJson.getString("return_point");
				int retPoint = inJson.getInt("point");
				if (state.equalsIgnoreCase("success")) {
					new PrefStore(activity, "qumiinsan").putValue(adId
							+ "anins", "1");
					new PrefStore(activity, "qumiinsan").putValue(adId
							+ "anins", "1");
					if (rePoint.equalsIgnoreCase("true")) {
						if (activity.earnPointsNotifier != null) {
							activity.earnPointsNotifier
									.getUpdatePoints(retPoint);
						} else {
							QmLog.i("QuMiEarnPointsNotify",
									"++++++++++++++++QuMiEarnPointsNotify is null++++++announceInstalledT++++++++++");
						}
					}
				} else if (state.equalsIgnoreCase("error")) {// 服务器返回错误，不做处理
				}
			}
		} catch (Exception e) {
			Log.i("adwall", "通知安装时出现错误");
		}
	}

	QuMiNotifier earnPointsNotifier;

	Timer installCheckTimer;
	Timer updateCheckTimer;

	String storageDir = "";

	final boolean isPackageInstalled(String apn, String adId) {
		boolean isInstalled = false;
		PackageInfo pi = null;
		try {
			pi = this.getPackageManager().getPackageInfo(apn, 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (pi != null) {
			if (webView != null) {
				Message msg = new Message();
				msg.what = 0;
				msg.obj = "javascript:updateState(" + adId + ", 1)";
				this.uiHandler.sendMessage(msg);
			}
			isInstalled = true;
		}
		return isInstalled;
	}

	final Runnable closePageAction = new InstallHintRunnable(this);
	final Runnable returnToListAction = new ReturnToListRunnable(this);
	final Runnable showLoadingAction = new ShowLoadingRunnable(this);
	final Runnable hidePageAction = new HidePageRunnable(this);
	final Runnable refreshAction = new RefreshStatusRunnable(this);
	Handler uiHandler = new WebViewReloadRunnable(this);
}
