/*
 * Holds the ordered list of scenes and the current scene, switches between them and routes key and
 * touch events to the current one. Each switch writes the new scene into the view's static scene
 * field, which the drawing thread draws on its next frame. It then applies the scene's full-screen
 * and orientation settings to the activity through setConfig. The event methods log and return
 * false when the current scene is unset or throws.
 */
package com.zaltetec.game.engine;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.zaltetec.game.engine.scene.Scene;

import java.util.LinkedList;

public class EngineHandler {

	private Window window;
	private WindowManager windowManager;
	private EngineActivity activity = null;
	private Context context = null;
	private Engine2DView view = null;
	private Scene currentScene;
	/**
	 * A raw list of Scene objects. addScene and removeScene synchronize on it, and getScenes and
	 * getJmScenes both return this same list.
	 */
	private LinkedList scenes;

	public EngineHandler(EngineActivity activity, Engine2DView view) {
		this.activity = activity;
		// Keeps the application context, and takes the window and window manager from the activity
		// once, at construction.
		this.context = activity.getApplicationContext();
		this.view = view;
		this.window = activity.getWindow();
		this.windowManager = activity.getWindowManager();
		scenes = new LinkedList();
	}

	public void addScene(Scene scene) {
		synchronized (scenes) {
			scenes.add(scene);
		}
	}

	public EngineActivity getActivity() {
		return activity;
	}

	public Context getContext() {
		return context;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}

	public EngineActivity getEngineActivity() {
		return activity;
	}

	public int getIndex(Scene scene) {
		// Uses indexOf, so the result is -1 when the scene is null or not in the list.
		return scenes.indexOf(scene);
	}

	public LinkedList getJmScenes() {
		return scenes;
	}

	public Scene getScene(int index) {
		if (scenes != null) {
			int count = scenes.size();
			// An index outside 0 to size minus one returns null instead of throwing.
			if (index >= 0 && index < count) {
				return (Scene) scenes.get(index);
			}
		}
		return null;
	}

	public int getSceneCount() {
		if (scenes != null) {
			return scenes.size();
		}
		return 0;
	}

	public LinkedList getScenes() {
		return scenes;
	}

	public Engine2DView getView() {
		return view;
	}

	public Window getWindow() {
		return window;
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		try {
			result = currentScene.onKeyDown(keyCode);
		} catch (Exception e) {
			Log.e("HenticaGameHandler", "onKeyDown exception");
			e.printStackTrace();
		}
		return result;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = false;
		try {
			result = currentScene.onKeyUp(keyCode);
		} catch (Exception e) {
			Log.e("HenticaGameHandler", "onKeyUp exception");
			e.printStackTrace();
		}
		return result;
	}

	public boolean onTouchEvent(MotionEvent event) {
		boolean result = false;

		try {
			result = currentScene.onTouchEvent(event);
		} catch (Exception e) {
			Log.e("HenticaGameHandler", "onTouchEvent exception");
			e.printStackTrace();
		}
		return result;
	}

	public void removeScene(Scene scene) {
		if (scenes != null) {
			synchronized (scenes) {
				scenes.remove(scene);
			}
		}
	}

	public void runNextScene() {
		int count = getSceneCount();
		int index = getIndex(currentScene);
		// If the current scene is unset or not in the list, index is -1 and this moves to the
		// first scene. With three scenes and the current one at index 2, 3 is not below 3, so
		// nothing changes.
		if ((index + 1) < count) {
			currentScene = (Scene) scenes.get(index + 1);
			Engine2DView.scene = currentScene;
			setConfig();
		}
	}

	public void runPreviousScene() {
		int index = getIndex(currentScene);
		// At index 0, or with no current scene, the target is below zero and nothing changes.
		if ((index - 1) >= 0) {
			currentScene = (Scene) scenes.get(index - 1);
			Engine2DView.scene = currentScene;
			setConfig();
		}
	}

	public void runScene(int index) {
		// Locks the current scene, or the list while no scene is set yet.
		synchronized (currentScene != null ? currentScene : scenes) {
			int count = getSceneCount();

			if (index >= 0 && index < count) {
				int currentIndex = getIndex(currentScene);
				// Choosing the scene that is already current does nothing, so setConfig is not
				// applied again.
				if (index != currentIndex) {
					currentScene = (Scene) scenes.get(index);
					Engine2DView.scene = currentScene;
					setConfig();
				}
			}
		}
	}

	public void setActivity(EngineActivity activity) {
		this.activity = activity;
	}

	// 配置引擎活动类,设置当前画面属性
	public void setConfig() {
		// Needs a current scene; with none set this throws NullPointerException.
		activity.setFullScreen(currentScene.isFullScreen());
		activity.setScreenOrientation(currentScene.isLandscape());
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void setCurrentScene(Scene currentScene) {
		this.currentScene = currentScene;
	}

	public void setScene(Scene scene) {
		// The scene does not have to be in the list. If it is not, getIndex returns -1 for it, and
		// runNextScene then moves to the first scene.
		if (scene == null) {
			throw new RuntimeException("Cannot create a [Scene] instance !");
		}
		synchronized (scene) {
			if (currentScene == null) {
				Engine2DView.scene = scene;
				currentScene = scene;
			} else {
				synchronized (currentScene) {
					Engine2DView.scene = scene;
					currentScene = scene;
				}
			}
			// Runs while holding the new scene's lock, so the settings applied are those of the
			// scene just set.
			setConfig();
		}
	}

	public void setView(Engine2DView view) {
		this.view = view;
	}

	public void setWindow(Window window) {
		this.window = window;
	}

	public void setWindowManager(WindowManager windowManager) {
		this.windowManager = windowManager;
	}
}
