/*
 * Keeps the scene passed at construction, so whoever later calls run shows the result on that
 * scene.
 */
package com.zaltetec.game.ac.scene;

/**
 * Runnable wrapper that only calls gameScene.showResult().
 */
final class AfterComputerDrawResult implements Runnable {
	AfterComputerDrawResult(final GameScene gameScene) {
		this.gameScene = gameScene;
	}

	final GameScene gameScene;

	@Override
	public final void run() {
		gameScene.showResult();
	}
}
