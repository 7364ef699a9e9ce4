package com.zaltetec.game.ac.scene;

/**
 * 切换到 UI 线程初始化启动界面
 * 
 */
final class StartAssetLoader implements Runnable {

	/* 构造函数 */
	StartAssetLoader(final StartScene startScene) {
		this.startScene = startScene;
	}

	final StartScene startScene;

	/* 在 UI 线程初始化精灵 */
	@Override
	public final void run() {
		// Sprite setup is posted to the UI thread, whichever thread runs this.
		startScene.activity.runOnUiThread(new StartSpritesInitializer(this));
	}

}
