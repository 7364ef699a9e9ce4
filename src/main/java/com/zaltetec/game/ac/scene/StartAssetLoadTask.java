/*
 * Loads assets while updating the start scene's progress sprite; only after load returns does it
 * post a LevelSceneStarter to the UI thread.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.utils.AssetUtil;

/**
 * 加载资产并更新进度条
 * 
 */
final class StartAssetLoadTask implements Runnable {

	/* 构造函数 */
	StartAssetLoadTask(final StartScene startScene) {
		this.startScene = startScene;
	}

	final StartScene startScene;

	/* 资产加载线程加载完启动下个界面 */
	@Override
	public final void run() {
		// startScene.progressSprite must already be assigned, which StartSpritesInitializer does.
		AssetUtil.load(startScene.activity, startScene.progressSprite);
		startScene.activity.runOnUiThread(new LevelSceneStarter(this));
	}
}
