/*
 * Touch-up listener that opens the application exit flow for the level scene's activity.
 */
package com.zaltetec.game.ac.scene;

import android.view.MotionEvent;

import com.zaltetec.api.base.UserLogout;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener.UpClickListener;

/**
 * 退出游戏监听器
 * 
 */
final class ExitGameClickListener implements UpClickListener {

	/* 构造函数 */
	ExitGameClickListener(final LevelScene levelScene) {
		this.levelScene = levelScene;
	}

	final LevelScene levelScene;

	@Override
	public final void onUpClick(final Sprite sprite, final MotionEvent event) {
		// Passes a confirm listener and a dismiss listener, both built around this object, with
		// null as the third argument.
		UserLogout.exitApplication(levelScene.activity, new ExitConfirmListener(this), null, new ExitDialogDismissListener(this));
	}

}
