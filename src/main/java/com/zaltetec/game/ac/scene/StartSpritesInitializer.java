/*
 * Builds the start screen on the UI thread. It loads the start assets, adds a non-clickable
 * background sprite to the background layer, and places a progress sprite at
 * START_PROGRESS_LOCATION in the foreground layer. Only then does it call
 * StartScene.startSceneTask.
 */
package com.zaltetec.game.ac.scene;

import android.graphics.Point;

import com.zaltetec.game.ac.element.ACProgressSprite;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.engine.sprite.TextSprite;

/**
 * 初始化精灵类
 * 
 */
final class StartSpritesInitializer implements Runnable {

	/* 构造函数 */
	StartSpritesInitializer(final StartAssetLoader loader) {
		this.loader = loader;
	}

	final StartAssetLoader loader;

	/* 精灵初始化方法 */
	@Override
	public final void run() {
		// Must run first: the background and progress sprites below are built from the images this
		// load fills in.
		AssetUtil.loadStartAssets(loader.startScene.activity);
		final TextSprite backgroud = new TextSprite(loader.startScene.activity, 0, 0, 0, 0, AssetUtil.gStartPersonsBG,
				AssetUtil.gStartPersonsBG, null);
		backgroud.setClickAble(false);
		backgroud.setVisible(true);
		loader.startScene.backgroundLayer.add(backgroud);
		// 初始化加载屏幕(进度条)
		final Point progressPoint = LocationUtil.START_PROGRESS_LOCATION;
		// Assigned on startScene so that StartAssetLoadTask can drive this same progress bar while
		// assets load.
		loader.startScene.progressSprite = new ACProgressSprite(loader.startScene.activity, progressPoint.x, progressPoint.y,
				AssetUtil.gStartProgressBgImage, AssetUtil.gStartProgressImage);
		loader.startScene.progressSprite.setClickAble(false);
		loader.startScene.progressSprite.setSleepTime(50);
		loader.startScene.foregroundLayer.add(loader.startScene.progressSprite);
		// 加载基本图片资产
		StartScene.startSceneTask(loader.startScene);
	}
}
