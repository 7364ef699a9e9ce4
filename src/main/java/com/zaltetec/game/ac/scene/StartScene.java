/*
 * Sets up the start screen's background and two empty layers, then starts asset loading on a new
 * thread so the constructor returns without waiting for it. startSceneTask runs StartAssetLoadTask
 * for the scene on yet another thread.
 */
package com.zaltetec.game.ac.scene;

import android.content.Context;

import com.zaltetec.game.ac.element.ACProgressSprite;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.scene.Scene;

/**
 * 游戏启动场景
 */
public class StartScene extends Scene
{

	EngineLayer backgroundLayer = null;
	EngineLayer foregroundLayer = null;
	ACProgressSprite progressSprite = null;

	public StartScene(Context ctx)
	{
		super(ctx);
		enabled = false;
		// Background
		setBackGround("img/start_background.png", true);
		backgroundLayer = new EngineLayer();
		addLayer(backgroundLayer);
		// Foreground
		foregroundLayer = new EngineLayer();
		addLayer(foregroundLayer);													
		
		// The loader is started only after both layers exist, since it gets this scene.
		StartAssetLoader loader = new StartAssetLoader(this);
		Thread thread = new Thread(loader);
		thread.start();
	}

	// 在新线程中执行后续任务
	static void startSceneTask(StartScene scene)
	{
		new Thread(new StartAssetLoadTask(scene)).start();
	}

}
