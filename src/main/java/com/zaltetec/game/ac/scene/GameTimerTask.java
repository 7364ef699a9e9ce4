package com.zaltetec.game.ac.scene;

import java.util.TimerTask;

/**
 * Timer tick. Refreshes the clock and the coins and, once countdown reaches 0, restarts the
 * countdown.
 */
final class GameTimerTask extends TimerTask {
	final GameScene scene ;
	GameTimerTask(GameScene target){
		scene = target ;
	}
	@Override
	public final void run() {
		scene.refreshTimeAndCoin();
		// 倒计时
		if (scene.countdown == 0) {
			scene.resetCountdown();
		}
	}
}
