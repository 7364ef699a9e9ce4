/*
 * Fetches a banner ad on a background thread, turns the JSON reply into a View whose background is
 * the ad picture, and hands that View to the TDAN notifier given to getDisplayAd. The constructor
 * registers a receiver for app-install broadcasts. getDisplayAd stores the notifier and starts the
 * fetch task, so it must run before parseAdResponse can deliver a result. parseAdResponse also
 * saves the ad id and track id under the package name, starts a show report and attaches a click
 * listener. It then reschedules itself through a timer while autoRefresh is set.
 */
package com.valneno.sdkoffer;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class QumiDisplayAd {
	/**是否自动刷新*/
	public static boolean autoRefresh = true;
	/**上下文*/
	Context context;
	/**通知类*/
	TDAN displayAdNotifier;
	
	private BDS sessionState = null;
	
	String urlParams;
	
	private PendingIntent launchIntent;
	
	View bannerView;
	
	String logTag = "qumidisplayad";
	
	/**图片下载存储的根目录*/
	private static String pathPrefix = "/qumi/";
	/**下载图片的保存位置*/
	private String imageFileName = null;
	/**schedule & timer*/
	Timer refreshTimer;
	private Timer scheduler; 
	private PRT packageReceiver;
		
	/**
	 * Each instance registers its own receiver on the given context.
	 */
	public QumiDisplayAd(Context c){
	
		this.context = c;
		
		sessionState = new BDS();
		
		/*监听器，注册后接收手机安装App的广播
		 * 
		 * */
		packageReceiver = new PRT(context);
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// Package-added broadcasts carry a package: data URI, so without this scheme the filter
		// would match none of them.
		filter.addDataScheme("package");
		context.registerReceiver(packageReceiver, filter);
		
		
		/*PendingIntent设置监听
		 * */
		Intent launch = new Intent();
		launch.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		launchIntent = PendingIntent.getActivity(context, 0, launch, 0);
	}

	/**
	 * 弹出下载确认对话框
	 */
	static void showDownloadDialog(QumiDisplayAd ad, String url, String appName, String adId, String trackId, String packageName){
		// A null url shows nothing; the dialog is built on AdView.context, not on ad.context.
		if(url != null){
			new AlertDialog.Builder(AdView.context).setTitle("应用下载")
					.setMessage("免费体验应用:" + appName + "!")
					.setPositiveButton("下载", new DownloadConfirmListener(ad, url, packageName, adId, appName, trackId))
					.setNegativeButton("取消", new DownloadCancelListener(ad)).create().show();
		}
	}

	/**
	 * 开始下载应用
	 */
	static void startDownload(QumiDisplayAd ad, String url, String appName, String adId, String trackId, String packageName){
		new Handler();
		// Integer.valueOf throws NumberFormatException when adId is not a decimal number.
		new Da(ad.context, url, Integer.valueOf(adId), trackId, appName, packageName).start();
	}

	/**
	 * Returns at once; the result arrives later through the stored notifier.
	 */
	public void getDisplayAd(TDAN getHttpreturn){
		displayAdNotifier = getHttpreturn;
		
		urlParams = BCC.getURLParams();
		new Thread(new DisplayAdFetchTask(this)).start();
		
	}
	
	/**
	 * 解析广告请求的返回结果
	 * @param result 返回结果
	 */
	final boolean parseAdResponse(String result){
		boolean success = false;
		
		try {
			JSONObject jsonObject = new JSONObject(result);
			
			// Any state other than success, ignoring case, leaves success false, but the refresh
			// timer below is still reset.
			if(jsonObject.getString("state").equalsIgnoreCase("success")){
			
				// The data field is itself a JSON string and is parsed a second time; a missing
				// key throws JSONException, which is caught below.
				JSONObject data = new JSONObject(jsonObject.getString("data"));
				String pictureUrl = data.getString("picture_url");
				String target_url = data.getString("target_url");
				String app_name = data.getString("app_name");
				String ad_id = data.getString("ad_id");
				@SuppressWarnings("unused")
				int layout_format = data.getInt("layout_format");
				int click_event = data.getInt("click_event");
				String track_id = data.getString("track_id");
				String package_name = data.getString("package_name");
				
				/*存储相关展示，点击的存储数据*/
				BS bpf = new BS(context,"qumibannerid");
				// Keys combine a prefix with the package name, so each ad for the same package
				// overwrites the earlier ids.
				bpf.putValue("ban"+package_name, ad_id);
				bpf.putValue("bant"+package_name, track_id);
				/* 生成view */
				Bitmap bitmap = downloadBitmap(pictureUrl);
				
				bannerView = new View(context);
				
				/* 设置坐标，长宽等参数 
				LayoutParams 该值是设置父类此view的坐标
				*/
				ViewGroup.LayoutParams layout = null;
				// Without a picture the banner is wrap-content wide and 50 px high; otherwise it
				// takes the bitmap's pixel size.
				if(bitmap == null){
					layout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,50);
				}else{
					layout = new ViewGroup.LayoutParams(bitmap.getWidth(),bitmap.getHeight());
				}
				bannerView.setLayoutParams(layout);
				
				Drawable mbg = new BitmapDrawable(bitmap);
				bannerView.setBackgroundDrawable(mbg);
				
				/*发送展示数据*/
				new Thread(new DisplayAdShowReport(this,ad_id,track_id)).start();
				/*添加点击事件*/
				bannerView.setOnClickListener(new DisplayAdClickListener(this, ad_id, track_id, click_event, target_url,app_name,package_name));
				
				QL.i(logTag, "notify displayAdNotifier");
				/*返回广告*/
				displayAdNotifier.getDisplayAdResponse(bannerView);
				success = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
			QL.i(logTag, "解析请求失败");
			success = false;
		}
		/*取消之前的广告定时装置*/
		if(refreshTimer!=null){
			refreshTimer.cancel();
			refreshTimer = null;
		}
		/*开启广告定时装置*/
		if(autoRefresh && (refreshTimer==null)){
			QL.i(logTag, "will refresh banner ad in 15s...");
			refreshTimer = new Timer();
			refreshTimer.schedule(new DisplayAdRefreshTask(this), 20000);
		}
		QL.i(logTag, "return: "+success);
		return success;
	}
	
	/**
	 * 获取图片信息
	 * @param url
	 * @return
	 */
	private Bitmap downloadBitmap(String url) {
		Bitmap bitmap = null;
		File file = null;

		try {
			
			// Only a 6000 ms connect timeout is set; reads have no timeout.
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(6000);
			conn.setDoInput(true);
			conn.connect();
			
			InputStream is = conn.getInputStream();
			/*是否需要下载*/
			boolean download = false;
			
			String fUrl = new URL(url).toString();
			String[] fU = fUrl.split("/");
			/*
			 * 拿到最后一个完整的数据,拿到图片的文件名
			 * */
			imageFileName = pathPrefix+fU[fU.length-1];
			
			/*文件的长度*/
			long fileLen = conn.getContentLength();
			
			/*创建本地图片存放的目录
			 * 创建文件存储路径
			 * */
			String SDFilePath = null;
			// External storage is used when mounted; otherwise the app's internal files directory.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				SDFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()+imageFileName;
			}else{
				String root = context.getFilesDir().getPath();
				SDFilePath = root+imageFileName;
			}
			file = new File(SDFilePath);
			
			// A cached file with the same name is reused, and the network stream is not read.
			if(file.exists()){
				/*已有缓存的图片，不再下载*/
				FileInputStream fis = new FileInputStream(file);
				long sdFileLen = fis.available();
				fis.close();
				
			}else{
				/*如果文件不存在*/
				/*检测是否存在该目录，没有创建*/
				File dirs = null;
				if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
					dirs = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+pathPrefix);
				}else{
					String root = context.getFilesDir().getPath();
					dirs = new File(root,"/qumi");//getFilesDir()获得当前应用程序包的文件系统中目录的绝对路径
					
				}
				
				if (!dirs.exists()) {
					dirs.mkdirs();
				}
				download = true;
				
			}
			
			// The network image is decoded, re-encoded as PNG and written to the cache; the buffer
			// is sized to the whole PNG, so the loop usually finishes in one write.
			if(download){
				bitmap = BitmapFactory.decodeStream(is);
				file.createNewFile();//创建新文件
				FileOutputStream fos = new FileOutputStream(file);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
						
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				byte[] content = out.toByteArray();
				
				ByteArrayInputStream buffstream = new ByteArrayInputStream(content);
				byte[] iobuffer = new byte[buffstream.available()];
				
				int length = 0;
				while((length = buffstream.read(iobuffer))!=-1){
					fos.write(iobuffer, 0, length);
				}
				buffstream.close();
				fos.close();
			}
			
			// After a download, the bitmap is decoded again from the written file, so fresh and
			// cached images come from the same source.
			if(file.exists()){
				FileInputStream fin = new FileInputStream(file);
				bitmap = BitmapFactory.decodeStream(fin);
				fin.close();
			}else{
				bitmap = BitmapFactory.decodeStream(is);
			}
			conn.disconnect();
			is.close();

		} catch (Exception e) {
			// On any failure the cache file is removed so the next call downloads it again; the
			// return value is whatever bitmap was decoded before the failure, possibly null.
			Log.i("qumi", "无法写文件或者广告地址的图片为空");
			if(file != null){
				file.delete();//不留下写了一半或不是图片的缓存
			}
		}
		return bitmap;
	}
	
}
