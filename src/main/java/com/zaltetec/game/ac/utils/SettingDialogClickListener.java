/*
 * Sprite touch-up handler that opens the setting dialog through GameDialog.showSettingDialog with
 * the stored context. The touched sprite and the event are not used.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.view.MotionEvent;

import com.zaltetec.game.ac.dialog.GameDialog;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;

final class SettingDialogClickListener implements SpriteClickListener.UpClickListener {


	private  final Context context;

	SettingDialogClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onUpClick(Sprite sprite, MotionEvent event) {
		GameDialog.showSettingDialog(context);
	}

}
