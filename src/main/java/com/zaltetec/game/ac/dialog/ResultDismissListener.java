/*
 * Ends the game on the given scene whenever the result dialog is dismissed, whether by its close
 * button, the back key or an outside touch.
 */
package com.zaltetec.game.ac.dialog;

import android.content.DialogInterface;

import com.zaltetec.game.ac.scene.GameScene;

final class ResultDismissListener implements DialogInterface.OnDismissListener{
	private final GameScene gameScene;
	ResultDismissListener(GameScene gameScene) {
		this.gameScene = gameScene;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		gameScene.endGame();
	}

}
