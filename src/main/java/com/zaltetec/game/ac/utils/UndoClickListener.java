/*
 * Sprite touch-up handler that passes the scene's mPlayers to GameOpreate.undoTwoSteps. The
 * touched sprite and the event are ignored.
 */
package com.zaltetec.game.ac.utils;

import android.view.MotionEvent;

import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;

final class UndoClickListener implements SpriteClickListener.UpClickListener {


	final private GameScene scene;

	UndoClickListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public final void onUpClick(Sprite sprite, MotionEvent event) {
		GameOpreate.undoTwoSteps(scene.mPlayers);
	}
}
