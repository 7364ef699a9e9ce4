/*
 * Base activity that sets up a game surface filling the window and forwards scene management and
 * input to the engine handler. onCreate runs a fixed order: hide the title, measure the display,
 * build the surface view, install the layout, call the subclass hook onMain, and finally store the
 * width and height in the order the landscape flag chooses. Before initialization has set the
 * handler, the scene methods do nothing or return null or zero. Added views go into one
 * FrameLayout, and each change is made under that layout's lock.
 */
package com.zaltetec.game.engine;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.zaltetec.game.engine.scene.Scene;
import com.zaltetec.game.engine.utils.SystemUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public abstract class EngineActivity extends Activity {

	protected EngineActivity activity = null;
	private int fps = 30;
	private FrameLayout contentLayout = null;
	protected int screenWidth = SystemUtil.DEFAULT_SCREEN_WIDTH;
	protected int screenHeight = SystemUtil.DEFAULT_SCREEN_HEIGHT;
	private EngineHandler handler = null;
	private Engine2DView view = null;
	/**
	 * Read only at the end of onCreate, after onMain, so a subclass can still set it in onMain to
	 * choose how width and height are ordered.
	 */
	protected boolean landscape = true;

	// 一个场景为一个游戏界面
	public void addScene(Scene scene) {
		if (handler != null) {
			handler.addScene(scene);
		}
	}

	public void addView(View view) {
		if (contentLayout != null) {
			synchronized (contentLayout) {
				contentLayout.addView(view);
			}
		}
	}

	public void addView(View view, int width, int height) {
		// Wraps the view in a RelativeLayout of the given size before adding it. In the
		// FrameLayout, later views are drawn above earlier ones.
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		layout.addView(view, params);
		addView(layout);
	}

	public Scene getCurrentScene() {
		if (handler != null) {
			return handler.getCurrentScene();
		}
		return null;
	}

	public String getCurrentTime(String pattern) {
		// The pattern uses SimpleDateFormat syntax in the default locale, and an invalid pattern
		// throws IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(new Date());
	}

	public int[] getDisplaySize() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int[] temp = new int[2];
		// Orders the sides by length rather than by orientation. A 1080 by 1920 display gives
		// {1920, 1080}, and a square display gives two equal sides.
		temp[0] = width > height ? width : height;
		temp[1] = width >= height ? height : width;

		screenWidth = temp[0];
		screenHeight = temp[1];
		return temp;
	}

	public int getFPS() {
		return fps;
	}

	public PackageInfo getPackageInfo() {
		PackageInfo info = null;
		try {
			// On failure the exception is printed and null is returned, which getVersionCode and
			// getVersionName turn into -1 and an empty name.
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	public Scene getScene(int index) {
		if (handler != null) {
			return handler.getScene(index);
		}
		return null;
	}

	public int getSceneCount() {
		if (handler != null) {
			return handler.getSceneCount();
		}
		return 0;
	}

	public List getScenes() {
		if (handler != null) {
			return handler.getScenes();
		}
		return null;
	}

	public int getVersionCode() {
		PackageInfo info = getPackageInfo();
		return info == null ? -1 : info.versionCode;
	}

	// 获取包配置的版本名称
	public String getVersionName() {
		PackageInfo info = getPackageInfo();
		return info == null ? "" : info.versionName;
	}

	public void initialization() {
		// Uses the longer-side-first sizes left by getDisplaySize, because the orientation reset
		// happens later in onCreate.
		view = new Engine2DView(activity, fps, screenWidth, screenHeight);
		handler = view.getHenticaHandler();
		addView(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = this;
		// Must run before showScene, because a window feature has to be requested before
		// setContentView.
		showTitle(false);
		contentLayout = new FrameLayout(this);
		int[] temp = getDisplaySize();
		// Creates the view and takes the handler from it, so onMain can already add and set
		// scenes.
		initialization();
		showScene();
		onMain();

		// 重置屏幕宽度与高度
		int width = temp[0];
		int height = temp[1];
		// Example: a measured {1920, 1080} stays 1920 by 1080 when landscape is set and becomes
		// 1080 by 1920 when it is not.
		if (landscape) {
			screenWidth = width > height ? width : height;
			screenHeight = width >= height ? height : width;
		} else {
			screenWidth = width < height ? width : height;
			screenHeight = width <= height ? height : width;
		}
		SystemUtil.setMaxScreen(screenWidth, screenHeight);
	}

	public abstract void onMain();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (handler != null) {
			// 当前场景未处理按键时不再交给系统处理
			if (!handler.onKeyDown(keyCode, event)) {
				return false;
			}
		}
		// Reached when the scene returned true or there is no handler, so the key also gets the
		// default Activity handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (handler != null) {
			// The scene's result is ignored, and the key always goes on to the default handling.
			handler.onKeyUp(keyCode, event);
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (handler != null) {
			// The scene's result is passed back directly. With no handler the touch is reported as
			// not handled.
			return handler.onTouchEvent(event);
		}
		return false;
	}

	public void removeAllView() {
		if (contentLayout != null) {
			synchronized (contentLayout) {
				contentLayout.removeAllViews();
			}
		}
	}

	public void removeScene(Scene scene) {
		if (handler != null) {
			handler.removeScene(scene);
		}
	}

	public void removeView(int index) {
		if (contentLayout != null) {
			synchronized (contentLayout) {
				try {
					// An index out of range throws, and the exception is printed and ignored.
					contentLayout.removeViewAt(index);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void removeView(View view) {
		if (contentLayout != null) {
			synchronized (contentLayout) {
				contentLayout.removeView(view);
			}
		}
	}

	public void runNextScene() {
		if (handler != null) {
			handler.runNextScene();
		}
	}

	public void runPreviousScene() {
		if (handler != null) {
			handler.runPreviousScene();
		}
	}

	public void runScene(int index) {
		if (handler != null) {
			handler.runScene(index);
		}
	}

	public void setFPS(int fps) {
		this.fps = fps;
	}

	public void setFullScreen(boolean full) {
		// Passing false leaves the window flags as they are and does not clear full screen.
		if (full) {
			try {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void setMoveOffset(int moveOffset) {
		SystemUtil.setMoveOffset(moveOffset);
	}

	// 设置当前界面
	public void setScene(Scene scene) {
		if (handler != null) {
			handler.setScene(scene);
		}
	}

	// 设置屏幕横屏或竖屏模式
	public void setScreenOrientation(boolean landscape) {
		if (landscape) {
			// 设置横屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {
			// 设置竖屏
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	// 执行显示
	public void showScene() {
		setContentView(contentLayout);
	}

	public void showTitle(boolean show) {
		if (!show) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
	}
}
