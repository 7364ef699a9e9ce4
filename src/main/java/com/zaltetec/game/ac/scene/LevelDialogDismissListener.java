/*
 * Dialog callback for the level scene that only dismisses the dialog passed to it.
 */
package com.zaltetec.game.ac.scene;

import android.content.DialogInterface;

import com.zaltetec.api.base.Listener.ExitRightListener;

final class LevelDialogDismissListener implements ExitRightListener {

	/* 构造函数 */
	LevelDialogDismissListener(final LevelScene levelScene) {
		this.levelScene = levelScene;
	}

	final LevelScene levelScene;

	@Override
	public final void onClick(DialogInterface dialog) {
		dialog.dismiss();
	}
}
