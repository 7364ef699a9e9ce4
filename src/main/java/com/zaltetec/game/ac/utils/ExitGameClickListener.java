/*
 * Sprite touch-up handler that ignores the touched sprite and the event and calls exitGameScene on
 * the GameScene it was built with.
 */
package com.zaltetec.game.ac.utils;

import android.view.MotionEvent;

import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;

final class ExitGameClickListener implements SpriteClickListener.UpClickListener {

	private final GameScene scene;

	ExitGameClickListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onUpClick(Sprite sprite, MotionEvent event) {
		scene.exitGameScene();
	}
}
