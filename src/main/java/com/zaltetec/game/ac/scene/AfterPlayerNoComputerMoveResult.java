/*
 * Runnable that, when run, asks the given GameScene to show its result.
 */
package com.zaltetec.game.ac.scene;

final class AfterPlayerNoComputerMoveResult implements Runnable {
	final GameScene scene ;
	AfterPlayerNoComputerMoveResult(GameScene target){
		scene = target ;
	}
	@Override
	public final void run() {
		scene.showResult();
	}
}
