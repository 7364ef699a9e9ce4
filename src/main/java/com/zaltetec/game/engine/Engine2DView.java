/*
 * Draws the active scene onto a SurfaceView from its own thread and passes key and touch events up
 * to the owning activity. The surface callbacks control that thread: surfaceCreated sets the
 * running flag and starts run, and surfaceDestroyed clears the flag and joins the thread. Each
 * frame locks the area in rect, fills it black, lets the static scene draw into it and posts it.
 * The scene-switching code assigns the static scene field, so the scene last assigned there is
 * drawn on the next frame.
 */
package com.zaltetec.game.engine;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.zaltetec.game.engine.scene.Scene;
import com.zaltetec.game.engine.utils.SystemUtil;

public class Engine2DView extends SurfaceView implements SurfaceHolder.Callback,
		Runnable {

	private EngineActivity activity = null;
	private EngineHandler handler = null;
	private SurfaceHolder holder = null;
	private Canvas canvas = null;
	private Rect rect = null;
	private Thread thread = null;
	/**
	 * Volatile because the UI thread clears it in surfaceDestroyed while the drawing thread checks
	 * it on every loop.
	 */
	private volatile boolean running = false;
	private int fps = 30;
	protected static Scene scene = null;

	public Engine2DView(EngineActivity activity, int fps, int width, int height) {
		super(activity.getApplicationContext());
		// 初始化引擎参数及引擎资源
		this.fps = fps;
		SystemUtil.setupHandler(activity, this);
		handler = SystemUtil.getJmGameHandler();
		this.activity = handler.getEngineActivity();
		holder = getHolder();
		holder.addCallback(this);
		holder.setKeepScreenOn(true);
		// Used as the dirty area for lockCanvas. Its size is what the caller passed, not the
		// surface size.
		rect = new Rect(0, 0, width, height);
	}

	public Canvas getCanvas() {
		return canvas;
	}

	public int getFPS() {
		return fps;
	}

	public EngineHandler getHenticaHandler() {
		return handler;
	}

	// 获取尺寸对象
	public Rect getRect() {
		return rect;
	}

	// 获取当前线程的状态
	public boolean isRunning() {
		return running;
	}

	// 键盘事件(外部接口)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return activity.onKeyDown(keyCode, event);
	}

	// 键盘事件(外部接口)
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return activity.onKeyUp(keyCode, event);
	}

	// 触摸事件
	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return activity.onTouchEvent(event);
	}

	// 线程调用(UI绘制)
	@Override
	public void run() {

		while (running) {
			try {
				// Reads rect and scene afresh each frame, so setRect or a scene switch shows from
				// the next frame on. While no scene is set, createUI throws, the exception is
				// dropped and the frame is posted plain black.
				this.canvas = holder.lockCanvas(rect);
				this.canvas.drawColor(Color.BLACK);
				scene.createUI(this.canvas);
			} catch (Exception e) {
			} finally {
				// If lockCanvas returned null, drawColor has already thrown and there is no canvas
				// to post.
				if (this.canvas != null) {
					holder.unlockCanvasAndPost(this.canvas);
				}
			}
			// Pauses a frame's share of a second after each frame. With the default 30 that is
			// 33 ms plus drawing time.
			SystemClock.sleep(1000 / fps);
		}
	}

	/**
	 * Read on every loop to compute the pause. It must stay positive, because zero makes 1000 /
	 * fps throw and ends the drawing thread.
	 */
	public void setFPS(int fps) {
		this.fps = fps;
	}

	public void setHenticaHandler(EngineHandler henticaHandler) {
		this.handler = henticaHandler;
	}

	// 设置尺寸对象
	public void setRect(Rect rect) {
		this.rect = rect;
	}

	// 设置当前线程的状态
	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			running = true;
			thread = new Thread(this);
			thread.setPriority(Thread.MAX_PRIORITY);
			thread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (thread != null) {
			try {
				// SystemClock.sleep does not end early on interrupt, so the loop stops after its
				// current frame and pause, which join waits for before the surface goes.
				running = false;
				thread.interrupt();
				thread.join();
				thread = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
