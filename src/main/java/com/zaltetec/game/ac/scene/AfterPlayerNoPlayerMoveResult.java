/*
 * Runnable that, when run, asks the given GameScene to show its result.
 */
package com.zaltetec.game.ac.scene;

final class AfterPlayerNoPlayerMoveResult implements Runnable {
	final GameScene scene ;
	AfterPlayerNoPlayerMoveResult(GameScene target){
		scene = target;
	}
	@Override
	public final void run() {
		scene.showResult();
	}
}
