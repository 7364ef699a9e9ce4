/*
 * Touch-up listener that starts a game: it initialises players for the level scene's activity
 * before building and installing a new GameScene.
 */
package com.zaltetec.game.ac.scene;

import android.view.MotionEvent;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener.UpClickListener;

/**
 * 开始游戏监听器
 * 
 */
final class NewGameClickListener implements UpClickListener {

	/* 构造函数 */
	NewGameClickListener(final LevelScene levelScene) {
		this.levelScene = levelScene;
	}

	final LevelScene levelScene;

	@Override
	public final void onUpClick(final Sprite sprite, final MotionEvent event) {
		GameConfig.initPlayers(levelScene.activity);
		levelScene.activity.setScene(new GameScene(levelScene.activity));
	}

}
