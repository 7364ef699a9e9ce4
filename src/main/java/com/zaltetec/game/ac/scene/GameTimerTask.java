package com.zaltetec.game.ac.scene;

import java.util.TimerTask;

/**
 * Timer tick. Adds to the total play time and, once countdown reaches 0, moves to the next step
 * and restarts the countdown.
 */
final class GameTimerTask extends TimerTask {
	final GameScene scene ;
	GameTimerTask(GameScene target){
		scene = target ;
	}
	@Override
	public final void run() {
		scene.gameTimeTotal();
		// 倒计时
		if (scene.countdown == 0) {
			// 下一步
			scene.showNextStep();
			GameScene.resetCountdown();
		}
	}
}
