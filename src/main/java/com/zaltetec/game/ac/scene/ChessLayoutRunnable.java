/*
 * Runnable that lays out the chess sprites on the scene's chess layer from the shared chessPoints
 * grid, then starts the computer's move when the player does not move first.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.utils.ChessLayout;

final class ChessLayoutRunnable implements Runnable {
	final GameScene scene ;
	ChessLayoutRunnable(GameScene target){
		scene = target ;
	}
	@Override
	public final void run() {
		ChessLayout.initChessLayout(scene.activity, scene.chessLayer, scene.chessSprites,
				GameScene.chessPoints);
		if (!GameScene.playerFirst) {
			scene.startComputerMove(scene);
		}
	}	
}
