/*
 * Shows an offer wall in a WebView and follows each offered app through download, install, launch
 * and server reporting. onCreate takes the page URL from the DISPLAY_AD_URL extra or builds it
 * from URL_PARAMS, registers a package-added receiver, and shows either the WebView with a centred
 * spinner or a failure text, depending on QmConnectionState.connectflg. Pages loaded over https
 * get a "wallboard" JavaScript object whose dispatch method picks a flow by name: download or
 * launch, a state query, or navigation. Installs are detected through PackageManager. Once one is
 * found, a javascript:updateState message goes to uiHandler and the install is reported, and any
 * awarded points reach earnPointsNotifier. The static webView and the pageState field are shared
 * by the activity, the bridge and the timer tasks.
 */
package com.valneno.sdkoffer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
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

import java.io.File;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class QMOfsActivity extends Activity {
	final String tag = "QMOffers";
	final String webViewTag = "demoofferswebview";
	private String adUrl = null;
	boolean usingAdUrl = false;// 值为false表明使用URLParams里的参数集，否则使用传入的DISPLAY_AD_URL地址
	/**
	 * Values read by onKeyDown: 1 finishes the activity, 2 goes back once and then drops to 1, and
	 * any other value (0 by default) goes back in WebView history.
	 */
	int pageState = 0;// 当前页面状态，决定返回键的行为
	/**
	 * Static so the static nested bridge and timer classes can check it for null before queuing
	 * updateState scripts; each online onCreate replaces it.
	 */
	static WebView webView = null;
	ProgressBar progressBar;
	private PendingIntent pendingIntent;
	/**
	 * Created and registered in onCreate and unregistered in onDestroy; it stays null when
	 * onCreate leaves early.
	 */
	private QMOfsActivity$PackageReceiverTest packageReceiver;
	private String clientPackage = "";
	private String urlParams = "";
	/**
	 * Both handlers are built while the activity is constructed on the main thread, so anything
	 * posted to them runs on the UI thread.
	 */
	Handler mainHandler = new Handler();
	Handler secondHandler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// With no extras there is neither a URL nor parameters, so the activity closes;
		// super.onCreate is still called first because Android requires it before onCreate
		// returns.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// A DISPLAY_AD_URL extra wins; only when it is absent is URL_PARAMS appended as the
			// query of the fixed https wall page.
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
		// Each literal space becomes %20, so "a b" loads as "a%20b".
		adUrl = adUrl.replaceAll(" ", "%20");

		clientPackage = QmConfig.getClientPackage();

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		packageReceiver = new QMOfsActivity$PackageReceiverTest(this);
		// addDataScheme("package") is needed because ACTION_PACKAGE_ADDED carries a package: data
		// URI, and a filter without a scheme does not match intents that carry data.
		IntentFilter fil = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		fil.addDataScheme("package");
		registerReceiver(packageReceiver, fil);

		// 设置存储路径
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// The APK directory is the external storage root when it is mounted, otherwise the
			// app's internal files dir; InstallApkCheck relies on this choice when it deletes a
			// saved APK.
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
			// The spinner is added after the WebView so it is drawn on top of it, centred by the
			// CENTER_IN_PARENT rule.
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
			// May be null; every points callback below checks it and logs instead.
			earnPointsNotifier = QmSdkHolder.qumiNotifier;
			// 绑定js&java方法，只对 https 页面
			if (adUrl.startsWith("https://")) {
				WallBoardJavaScriptInterfaceNow appjsInterface = new WallBoardJavaScriptInterfaceNow(this);
				webView.addJavascriptInterface(appjsInterface, "wallboard");
			}
			// The check runs at most once a day per updateAppName. 24*60*60*1000 = 86,400,000 fits
			// in an int, so the product does not overflow. For example, a stored time of 1,000,000
			// and a current time of 90,000,000 differ by 89,000,000, which starts the check
			// thread.
			if (QmConfig.versionUpdate) {// 是否需要更新版本；否则不需要
				PrefStore ps = new PrefStore(this, "qumiVerCheck");
				long oldVerCheck = ps.getLong("" + QmConfig.updateAppName);
				SharedPreferences prefs = getSharedPreferences("qumiVerCheck",
						MODE_PRIVATE);
				int key = Integer.MAX_VALUE;
				long currentVerCheck = prefs.getLong("" + QmConfig.updateAppName, key);
				if (System.currentTimeMillis() - oldVerCheck > 24 * 60 * 60 * 1000) {// 24*60*60*1000ms=24小时
					Thread yt = new Thread(new VersionCheckThread(this));
					yt.start();
				}
			} else {
				QmLog.i("adview", "versionUpdate=false");
			}
			// Loaded last so that the client, the settings and the bridge are in place before the
			// first page runs.
			webView.loadUrl(adUrl);
		} else {
			// With no WebView, pageState 1 makes any key press finish the activity instead of
			// calling goBack.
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
		// The null check covers the early-return path in onCreate, where no receiver was created
		// or registered.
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
		// Returns true for every key code, so every key press that reaches this method is consumed
		// here.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	// 弹出新版本更新提示对话框
	static void showUpdateDialog(QMOfsActivity activity, String appName,
			String updateUrl) {
		// A null update URL shows nothing. Both buttons get the activity and the app name, and the
		// confirm button also gets the URL.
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
			// Builds a query such as "p=1&ad_id=7&ad_subject=Foo&track_id=t9&" by appending the
			// three ad fields to the shared SDK parameters.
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
				// The reply must be JSON with a "state" and a "data" string holding "return_point"
				// and "point". A missing key throws JSONException, which the outer catch logs
				// along with network errors.
				JSONObject json = new JSONObject(result);
				String state = json.getString("state");
				JSONObject inJson = new JSONObject(json.getString("data"));
				String rePoint = inJson.getString("return_point");
				int retPoint = inJson.getInt("point");
				// On success the key adId+"anins" in "qumiinsan" is set to "1", which other
				// install paths read to avoid reporting again. Points go to the notifier only when
				// return_point equals "true", ignoring case.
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

	/**
	 * Empty until onCreate picks external or internal storage.
	 */
	String storageDir = "";

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package, which leaves pi null and
	 * the result false. When the package is present and a WebView exists, the page state update is
	 * queued as a what=0 message.
	 */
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
				// adId is inserted without quotes, so "42" yields "javascript:updateState(42, 1)"
				// and the page receives a number literal.
				msg.obj = "javascript:updateState(" + adId + ", 1)";
				this.uiHandler.sendMessage(msg);
			}
			isInstalled = true;
		}
		return isInstalled;
	}

	/**
	 * Field initialisers run at construction, before onCreate, so these runnables and uiHandler
	 * exist before the bridge can post to them.
	 */
	final Runnable closePageAction = new InstallHintRunnable(this);
	final Runnable returnToListAction = new ReturnToListRunnable(this);
	final Runnable showLoadingAction = new ShowLoadingRunnable(this);
	final Runnable hidePageAction = new HidePageRunnable(this);
	final Runnable refreshAction = new RefreshStatusRunnable(this);
	/**
	 * Gets what=0 messages carrying a javascript: URL string and what=1 messages from the backPage
	 * call.
	 */
	Handler uiHandler = new WebViewReloadRunnable(this);

	/**
	 * Keeps the fields of the last download request parsed by dispatch; DownloadStartTask and
	 * ActivateTask receive this instance.
	 */
	public static class WallBoardJavaScriptInterfaceNow {
		final String tagName = "WallBoardJavaScriptInterfaceNow";
		final QMOfsActivity activity;
		ProgressDialog progressDialog = null;
		String appName = "";
		String adId = "";
		private int point = 0;
		private String packageName = "";
		private int installPoint = 0;
		private int activePoint = 0;
		String trackId;

		protected WallBoardJavaScriptInterfaceNow(
				QMOfsActivity mainActivity) {
			activity = mainActivity;
		}

		/**
		 * adId must be a decimal int string, because Integer.valueOf converts it for the download
		 * thread.
		 */
		private void startDownload(String adUrl, String adId, String appName,
				String packageName, int installPoint, String trackId) {
			Timer installCheckTimer = new Timer();
			Thread dt = new ApkDownloadThread(activity, adUrl, Integer
					.valueOf(adId), appName, packageName, installPoint, trackId);
			dt.start();
		}

		/**
		 * Looks for <external storage>/qumi/<name>.apk, so "Foo" maps to qumi/Foo.apk; callers
		 * pass the app name, not the package name.
		 */
		private static boolean apkExists(final String pName) {
			boolean exist = false;
			File file = new File(Environment.getExternalStorageDirectory(),
					"/qumi/" + pName + ".apk");
			exist = file.exists();
			return exist;
		}

		private boolean isInstalledNotify(String apn, String adId) {
			boolean isInstalled = false;
			PackageManager pm = activity.getPackageManager();
			PackageInfo pi = null;
			try {
				pi = pm.getPackageInfo(apn, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			if (pi != null) {
				if (QMOfsActivity.webView != null) {
					Message msg = new Message();
					msg.what = 0;
					msg.obj = "javascript:updateState(" + adId + ", 1)";
					activity.uiHandler.sendMessage(msg);
				}
				isInstalled = true;
			}
			return isInstalled;
		}

		/**
		 * Picks a branch by method name, ignoring case; String.valueOf turns a null name into
		 * "null", which matches no branch. Only checkstate returns a value, and every other path
		 * returns null.
		 */
		public final String dispatch(String methodName, String searchUrl) {
			String backString = "nothing";
			if (String.valueOf(methodName).equalsIgnoreCase("download")) {
				try {
					// The download payload needs steps_point (a JSON string with "install" and an
					// "active" array whose first entry is used), plus download_url, app_name,
					// package_name, track_id, ad_id, point and page_level. A missing key jumps to
					// the JSONException handler, leaving earlier fields already assigned.
					JSONObject jsonObject = new JSONObject(searchUrl);
					JSONObject stepsPoint = new JSONObject(jsonObject
							.getString("steps_point"));
					String adUrl = jsonObject.getString("download_url");
					appName = jsonObject.getString("app_name");
					packageName = jsonObject.getString("package_name");
					trackId = jsonObject.getString("track_id");
					adId = jsonObject.getString("ad_id");
					point=jsonObject.getInt("point");
					installPoint=stepsPoint.getInt("install");
					activePoint=stepsPoint.getJSONArray("active").getInt(0);
					int pageLevel = jsonObject.getInt("page_level");
					// Only page_level 1 starts DownloadStartTask on its own thread; every other
					// level is just logged.
					if (pageLevel == 1) {
						Thread iot = new Thread(
								new DownloadStartTask(this));
						iot.start();
					} else {
						QmLog.i("inner page", "no need to announce to server");
					}
					// The raw payload is kept under the package name in "qumiads".
					new PrefStore(activity, "qumiads").putValue(packageName,
							searchUrl);
					String scheme;
					// Scheme "3" means installed and leads to the launch branch; "1" means not
					// installed and leads to the download or install branch.
					boolean isInstall = this.isInstalledNotify(packageName, adId);
					if (isInstall) {// 已安装
						scheme = "3";
					} else {// 未安装
						scheme = "1";//未安装
					}
					if (scheme.equalsIgnoreCase("1")) {// 打开apk下载路径并打开
						if (!apkExists(appName)) {
							startDownload(adUrl, adId, appName, packageName,
									installPoint, trackId);
						} else {// 有安装包
							PrefStore prefs = new PrefStore(activity,
									"qumiAppStats");
							final long finTime = prefs
									.getLong(appName + "dFinishTime");
							// For example, if the download started 30,000 ms ago, 30,000 is not
							// over 50,000, so only hidePageAction is posted; at 60,000 ms the
							// download is started again.
							long dTime = prefs.getLong(appName + "dStart");
							if (finTime == 1111111111) {// 没有下载完成，继续下载，就是未缓存或者下载未完成
								long timePick = System.currentTimeMillis() - dTime;// 两次点击的时间间隔
								if (timePick > 50000) {// 超过50秒没下载完成就算下载失败了
									startDownload(adUrl, adId, appName, packageName, installPoint,
											trackId);
								} else {
									activity.mainHandler
											.post(activity.hidePageAction);
								}
							} else {// 下载完全，有安装包
								// startActivity hands the APK to the system installer and returns
								// at once, so the check below usually finds the package not yet
								// installed and falls through to the timer.
								final Timer ojTimer = new Timer();
								Intent intent = new Intent(
										android.content.Intent.ACTION_VIEW);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								File file = new File("/sdcard/qumi/" + appName
										+ ".apk");
								intent.setDataAndType(Uri.fromFile(file),
										"application/vnd.android.package-archive");
								activity.startActivity(intent);
								boolean isInstalled = this.isInstalledNotify(
										packageName, adId);
								if (isInstalled) {// 已安装
									if (QMOfsActivity.webView != null) {
										Message msg1 = new Message();
										msg1.what = 0;
										msg1.obj = "javascript:updateState("
												+ adId + ", 1)";
										activity.uiHandler.sendMessage(msg1);
									}
									PrefStore insPs = new PrefStore(activity,
											"qumiinsan");
									String isInsed = insPs.getValue(adId + "anins");
									// A null flag means this ad's install has not yet been
									// reported; a stored "1" skips the report.
									if (isInsed == null) {// 还未上报安装，现在上报安装
										int tPoint = installPoint;
										String trId = trackId;
										try {
											String URLParams = QmConfig
													.getURLParams();
											String sendurl = URLParams + "&";
											sendurl = sendurl + "ad_id=" + adId
													+ "&";
											sendurl = sendurl + "ad_subject="
													+ appName + "&";
											sendurl = sendurl + "&track_id=" + trId
													+ "&";
											HttpConnector hc = new HttpConnector();
											String targetPage = "http://exp.adwall.example/api/sdk/wallboard/stat/installed?";
											String result = hc.connectToURL(
													targetPage, sendurl);
											if (result == null) {
												QmLog
														.i("adwall发送安装通知",
																"通知失败或者无返回");
											} else {
												JSONObject json = new JSONObject(
														result);
												String state = json
														.getString("state");
												JSONObject inJson = new JSONObject(
														json.getString("data"));
												String rePoint = inJson
														.getString("return_point");
												int retPoint = inJson
														.getInt("point");
												if (state
														.equalsIgnoreCase("success")) {
													PrefStore ps = new PrefStore(
															activity, "qumiinsan");
													String tag = "1";
													ps.putValue(adId + "anins", tag);
													new PrefStore(activity,
															"qumiinsan").putValue(
															adId + "anins", "1");
													if (rePoint
															.equalsIgnoreCase("true")) {
														if (activity.earnPointsNotifier != null) {
															activity.earnPointsNotifier
																	.getUpdatePoints(retPoint);
														} else {
															QmLog
																	.i(
																			"QuMiEarnPointsNotify",
																			"++++++++++++++++QuMiEarnPointsNotify is null++++++announceInstalledT++++++++++");
														}
													} else {
														Log.i("安装积分奖励", "无需奖励 ");
													}
												} else if (state
														.equalsIgnoreCase("error")) {
													QmLog.i("adwall发送安装通知",
															"安装通知 失败 ");
												}
											}
										} catch (Exception e) {
											Log.i("adwall", "通知安装时出现错误");
										}
									} else if (isInsed.equalsIgnoreCase("1")) {// 已经上报安装
									}
									// Cancelling stops the timer thread, since no task was
									// scheduled on it in this branch.
									ojTimer.cancel();
								} else {// 未安装好，开始监测安装监测时间
									// InstallStatusTask first runs after 5 seconds and then every
									// 20 seconds, and gets ojTimer so it can cancel itself.
									ojTimer.schedule(new InstallStatusTask(activity, packageName, adId,
											installPoint, ojTimer), 5000, 20000);
								}
							}
						}
					} else {// 打开内部应用或者应用
						// Launch branch: the page refresh is posted to the UI thread before the
						// app is opened.
						activity.mainHandler.post(activity.refreshAction);
						Intent intent = activity.getPackageManager()
								.getLaunchIntentForPackage(packageName);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent);
						PrefStore aps = new PrefStore(activity, "qumiactan");
						// The stored activation count and the last activation time are both keyed
						// by ad id in "qumiactan".
						int actCount = aps.getInt(adId + "actcount");
						long lastActivateTime = aps.getLong(adId+"acttime");
						if (QMOfsActivity.webView != null) {
							Message msg1 = new Message();
							msg1.what = 0;
							msg1.obj = "javascript:updateState(" + adId + ", 1)";
							activity.uiHandler.sendMessage(msg1);
						}
						// For example, a tap 8,000 ms after the last notice is only logged, while
						// one at 12,000 ms stores the new time and starts ActivateTask. The time
						// is written before the thread starts, so a second tap within 10 seconds
						// is skipped even if the task fails.
						if (System.currentTimeMillis()-lastActivateTime>=10000) {//如果两次激活通知的时间间隔不小于10秒则发送激活通知
							PrefStore aps1 = new PrefStore(activity, "qumiactan");
							aps1.putLong(adId + "acttime", System.currentTimeMillis());
							Thread iot = new Thread(
									new ActivateTask(this,actCount,trackId));
							iot.start();
						}else {
							Log.i("激活", "时间小于10秒");
						}
						
					}
				} catch (JSONException e) {
					Log.i("download解析", "json错误");
				}
			} else if (String.valueOf(methodName).equalsIgnoreCase("backPage1")) {
				activity.finish();// 关闭当前Activity
			} else if (String.valueOf(methodName).equalsIgnoreCase("checkstate")) {
				// Each payload value is a JSON string with package_name, ad_id and app_name. The
				// reply maps ad_id to that object plus a state: "1" installed, "0" no APK or a
				// download older than 50 seconds, "3" a newer unfinished download, "2" a finished
				// download not yet installed.
				JSONObject js = new JSONObject();
				try {
					JSONObject jso = new JSONObject(searchUrl);
					Iterator<String> t = jso.keys();
					while (t.hasNext()) {
						String key = t.next();
						JSONObject jso2 = new JSONObject(jso.getString(key));
						String apn = (String) jso2.get("package_name");
						// The empty-string prefix accepts an ad_id given as either a number or a
						// string.
						String adId = "" + jso2.get("ad_id");
						String appName = (String) jso2.get("app_name");
						PackageManager pm = activity.getPackageManager();
						PackageInfo pi = null;
						try {
							pi = pm.getPackageInfo(apn, 0);
						} catch (PackageManager.NameNotFoundException e) {
						}
						if (pi != null) {
							jso2.put("state", "1");
							js.put("" + adId, jso2);
						} else {
							if (!apkExists(appName)) {
								jso2.put("state", "0");
								js.put("" + adId, jso2);
							} else {// 有安装包
								PrefStore prefs = new PrefStore(activity,
										"qumiAppStats");
								long finTime = prefs
										.getLong(appName + "dFinishTime");
								long dTime = prefs.getLong(appName + "dStart");
								if (finTime == 1111111111) {// 没有下载完成，继续下载
									long timePick = System.currentTimeMillis()
											- dTime;// 两次点击的时间间隔
									if (timePick > 50000) {// 超过50秒没下载完成就算下载失败了
										jso2.put("state", "0");
										js.put("" + adId, jso2);
									} else {
										jso2.put("state", "3");
										js.put("" + adId, jso2);
									}
								} else {// 下载完全，有安装包，没安装好，因为已监测下载完全
									jso2.put("state", "2");
									js.put("" + adId, jso2);
								}
							}
						}
					}
					// A JSONException skips this return, and dispatch then returns null.
					return js.toString();
				} catch (JSONException e) {
				}
			} else if (String.valueOf(methodName).equalsIgnoreCase("backPage")) {
				try {
					JSONObject jso = new JSONObject(searchUrl);
					String pageLevel = String.valueOf(jso.getString("page_level"));
					// "list" resets pageState and closes the activity; any other level sets
					// pageState to 1, so the next back key finishes, and sends a what=1 message.
					if (pageLevel.equalsIgnoreCase("list")) {// 返回列表页面
						activity.pageState = 0;
						activity.finish();
					} else {
						activity.pageState = 1;
						Message msg = new Message();
						msg.what = 1;
						msg.obj = backString;
						activity.uiHandler.sendMessage(msg);
					}
				} catch (JSONException e) {
				}
			}
			return null;
		}
	}

	/**
	 * Timer task that polls for the install of one package; each run does nothing until the
	 * package appears.
	 */
	public static class InstallApkCheck extends TimerTask {
		private String packageName;
		private String adId;
		private int pointValue;
		private boolean cancelled;
		private Timer timer;
		private String trackId;
		private String apkName;
		final QMOfsActivity activity;

		public InstallApkCheck(QMOfsActivity mOfsActivity,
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
			// The flag is only set in the constructor here, so the run continues unless another
			// caller changes it.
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
				// When external storage is not mounted, storageDir is the internal files dir, so
				// only in that case is the APK deleted from there after installing.
				if (!state.equals(Environment.MEDIA_MOUNTED)) {
					File saveFile = new File(activity.storageDir + File.separator
							+ apkName + ".apk");
					saveFile.delete();
				}
				PrefStore insPs = new PrefStore(activity, "qumiinsan");
				String isInsed = insPs.getValue(adId + "anins");
				// After one report attempt the timer is cancelled whether or not the report
				// succeeded, so this task does not retry a failed report.
				if (isInsed == null) {
					try {
						String sendurl = QmConfig.getURLParams();
						sendurl += "&";
						sendurl = sendurl + "ad_id=" + this.adId + "&";
						// This path sends the package name, not the app name, as ad_subject.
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
}
