/*
 * Sprite touch-up handler that opens the set dialog through GameDialog.showSetDialog, passing the
 * context and scene given at construction. The touched sprite and the event are ignored.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.view.MotionEvent;

import com.zaltetec.game.ac.dialog.GameDialog;
import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;

final class SetDialogClickListener implements SpriteClickListener.UpClickListener {

	private final Context context;
	/**
	 * Kept so that showSetDialog receives the scene as well as the context, unlike
	 * SettingDialogClickListener, which passes only a context.
	 */
	private final GameScene scene;

	SetDialogClickListener(Context context, GameScene scene) {
		this.context = context;
		this.scene = scene;
	}

	@Override
	public final void onUpClick(Sprite sprite, MotionEvent event) {
		GameDialog.showSetDialog(context, scene);
	}
}
