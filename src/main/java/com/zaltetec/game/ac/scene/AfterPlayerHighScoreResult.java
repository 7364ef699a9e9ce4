package com.zaltetec.game.ac.scene;

/**
 * Runnable wrapper that only calls gameScene.showResult().
 */
final class AfterPlayerHighScoreResult implements Runnable {
	AfterPlayerHighScoreResult(final GameScene _gameScene) {
		this.gameScene = _gameScene;
	}

	final GameScene gameScene;

	@Override
	public final void run() {
		gameScene.showResult();
	}
}
