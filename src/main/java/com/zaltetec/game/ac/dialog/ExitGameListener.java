/*
 * Exit button handler for the set dialog: it closes that dialog first, then asks the game scene it
 * was built with to exit.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

import com.zaltetec.game.ac.scene.GameScene;

final class ExitGameListener implements View.OnClickListener{
	private final GameScene gameScene;

	ExitGameListener(GameScene gameScene) {
		this.gameScene = gameScene;		
	}
	
	public final void onClick(View v) {
		GameDialog.setDialog.dismiss();
		gameScene.exitGame();
	}

}
