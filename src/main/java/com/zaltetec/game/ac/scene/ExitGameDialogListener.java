package com.zaltetec.game.ac.scene;

import android.content.DialogInterface;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.utils.AudioUtil;

/**
 * Exit confirmed: stops the clock, ends the game and submits the score before switching to a new
 * LevelScene, then stops the music.
 */
final class ExitGameDialogListener implements
		DialogInterface.OnClickListener {
	final GameScene scene ;
	ExitGameDialogListener(GameScene target){
		scene = target ;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		scene.timer.cancel();
		scene.endGame();

		GameConfig.submitScore();

		scene.activity.setScene(new LevelScene(scene.activity));

		AudioUtil.stopMusic();

	}	
}
