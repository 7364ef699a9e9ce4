/*
 * Runs on the UI thread once assets load, initialising the offer configuration before switching
 * the activity to a new LevelScene.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.utils.OfferUtil;

final class LevelSceneStarter implements Runnable {

	final StartAssetLoadTask loadTask;

	LevelSceneStarter(final StartAssetLoadTask loadTask) {
		this.loadTask = loadTask;
	}

	@Override
	public final void run() {
		OfferUtil.initConfig(loadTask.startScene.activity);
		loadTask.startScene.activity.setScene(new LevelScene(loadTask.startScene.activity));
	}
}
