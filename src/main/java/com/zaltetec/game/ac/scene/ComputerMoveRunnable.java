/*
 * Chooses and plays the computer's move. It gets the candidate moves from a ComputerOperate built
 * on the shared board, then checks whether the game is already over. If not, it scores each
 * candidate with alpha-beta search on the cloned board and puts the clone back after every
 * candidate. It stops early when a time limit is passed and tunes the static search depth. It then
 * takes the lowest score, avoiding a looping repeat move, and finds the matching sprites to flip
 * or move. The move is stored in the static moveFirst list before the final game-over check; most
 * state used here is static on GameScene.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.utils.ChessMoveUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.ComputerOperate;
import com.zaltetec.game.ac.utils.Movement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ComputerMoveRunnable implements Runnable {
	final GameScene scene ;
	ComputerMoveRunnable(GameScene target){
		scene = target ;
	}
	@Override
	public final void run() {
		ComputerOperate co = new ComputerOperate(GameScene.chessPoints);

		// Candidate moves for the side searched here; the last entry is treated specially below
		// when haveTurnChess is set.
		List<Movement> listMocomov = co.possibleMoves(false);

		// haveTurnChess is copied from haveTurnChessDiGui before the game-over check and the
		// search, both of which read it.
		if (GameScene.haveTurnChessDiGui)
			GameScene.haveTurnChess = true;
		else
			GameScene.haveTurnChess = false;

		// The search and the move only run if this check leaves isGameOver at 0.
		scene.checkGameOverAfterPlayer();

		if (GameScene.isGameOver == 0) {
			// Snapshot of the cloned 5 by 12 grid, taken once so every candidate can be scored
			// from the same starting position.
			int copyPointValue[][] = new int[5][12];
			boolean copyPointShowBack[][] = new boolean[5][12];
			boolean copyPointFlagElement[][] = new boolean[5][12];

			// 记录当前局面
			for (int itrow = 0; itrow < 5; itrow++) {
				for (int itcol = 0; itcol < 12; itcol++) {
					copyPointValue[itrow][itcol] = co.chessPointClone[itrow][itcol]
							.copyPointValue();
					copyPointShowBack[itrow][itcol] = co.chessPointClone[itrow][itcol]
							.copyPointShowBack();
					copyPointFlagElement[itrow][itcol] = co.chessPointClone[itrow][itcol]
							.copyPointFlagElement();
				}
			}
			// Every entry starts at MAX_VALUE, so a move not reached before the time limit is never
			// picked.
			int[] mstep = new int[listMocomov.size()];
			Arrays.fill(mstep, Integer.MAX_VALUE);
			// 根据评分确定当前应该走哪一步
			Movement tmpLastMove = listMocomov
					.get(listMocomov.size() - 1);

			// Start of the time budget checked after each candidate.
			long startTime = System.currentTimeMillis();
			// Leaving through the return below plays no move and records nothing.
			for (int n = 0; n < listMocomov.size(); n++) {
				// 判断中断操作，以便自身线程退出
				if (scene.notStarted || listMocomov.get(n) == null
						|| listMocomov.size() == 0)
					return;

				int curmocomoscore = 0;
				// The last candidate is searched without makeMove first when haveTurnChess is
				// set. The window opens at -MAX_VALUE: -MIN_VALUE overflows to MIN_VALUE.
				if (GameScene.haveTurnChess && tmpLastMove == listMocomov.get(n))
					curmocomoscore = co
							.alphaBetaAfterMove(GameScene.searchDepth,
									false, -Integer.MAX_VALUE,
									Integer.MAX_VALUE, listMocomov.get(n));
				else {
					// makeMove changes the cloned board; the restore loop below undoes it before
					// the next candidate.
					co.makeMove(listMocomov.get(n));
					curmocomoscore = co.alphaBetaAfterMove(GameScene.searchDepth,
							false, -Integer.MAX_VALUE, Integer.MAX_VALUE,
							listMocomov.get(n));
				}

				// Lower scores are preferred below, so taking 2 off favours this move: a score of
				// 10 becomes 8 and now beats another candidate scored 9.
				if (GameScene.haveTurnChess && tmpLastMove == listMocomov.get(n)) {
					curmocomoscore -= 2;
				}
				mstep[n] = curmocomoscore;

				// 恢复局面
				for (int itrow = 0; itrow < 5; itrow++) {
					for (int itcol = 0; itcol < 12; itcol++) {
						// Restoring value, show-back flag and flag element for all 60 points
						// returns the clone to the snapshot taken before the loop.
						co.chessPointClone[itrow][itcol]
								.recoveryPointValue(copyPointValue[itrow][itcol]);
						co.chessPointClone[itrow][itcol]
								.recoveryPointShowBack(copyPointShowBack[itrow][itcol]);
						co.chessPointClone[itrow][itcol]
								.recoveryPointFlagElement(copyPointFlagElement[itrow][itcol]);
					}
				}
				// 计时机制，超时则降低搜索深度并停止搜索
				long currentTime = System
						.currentTimeMillis();
				// Past 2500 ms the depth drops, never below 2, and the search stops, so later
				// entries keep MAX_VALUE. Under 700 ms the depth rises, never above 3, for the
				// next candidate. For example, a first candidate done in 300 ms at depth 2 lets
				// the second be searched at depth 3.
				if (currentTime - startTime > 2500L) {
					if (GameScene.searchDepth > 2) {
						GameScene.searchDepth--;
					}
					break;
				} else if (currentTime - startTime < 700L) {
					if (GameScene.searchDepth < 3) {
						GameScene.searchDepth++;
					}
				}
			}

			System.currentTimeMillis();

			// Minimum search: the strict less-than keeps the earliest index on ties, and if every
			// score is MAX_VALUE theindex stays 0.
			int alphaFlag = Integer.MAX_VALUE;
			int theindex = 0;
			// A sprite found by selectRepeatMoveChess from the scores and moves, or null; when
			// set, moves of that sprite are filtered below.
			ChessSprite sourceCs = scene
					.selectRepeatMoveChess(mstep, listMocomov);

			for (int itt = 0; itt < mstep.length; itt++) {
				if (mstep[itt] < alphaFlag) {
					if (sourceCs != null) {
						// 与重复走动的棋子相同的走法会产生循环，除非能结束游戏，否则不取
						if (scene.checkGameOverWithStep(mstep[itt])
								|| sourceCs.getChess().getTally() != listMocomov
								.get(itt).getFromChessPoint()
								.getChessTally()
								% 100
								|| sourceCs.getChess().getHua() != listMocomov
										.get(itt).getFromChessPoint()
										.getChessTally()
										/ 100
										|| sourceCs.getChessPoint()
										.getLayoutX() != listMocomov
												.get(itt).getFromChessPoint()
												.getLayoutX()
												|| sourceCs.getChessPoint()
												.getLayoutY() != listMocomov
														.get(itt).getFromChessPoint()
														.getLayoutY()) {
							alphaFlag = mstep[itt];
							theindex = itt;
						}
					} else {
						alphaFlag = mstep[itt];
						theindex = itt;
					}
				}
			}

			ChessSprite sourcePawn = null;
			ChessSprite destPawn = null;

			// Three cases: no target point means the piece is flipped in place; target tally -1
			// means a move to an empty point; otherwise the move goes onto the point held by
			// another sprite.
			if (listMocomov.get(theindex).getToChessPoint() != null) {
				if (listMocomov.get(theindex).getToChessPoint().getChessTally() == -1) {
					// 找到原棋子
					for (int j = 0; j < scene.mPlayers.length; j++) {
						for (int k = 0; k < scene.mPlayers[j].getmChessSprite()
								.size(); k++) {
							if (scene.mPlayers[j].getmChessSprite()
									.get(k).getChessPoint().getLayoutX() == listMocomov
											.get(theindex).getFromChessPoint().getLayoutX()
											&& scene.mPlayers[j]
													.getmChessSprite().get(k).getChessPoint()
													.getLayoutY() == listMocomov
															.get(theindex).getFromChessPoint()
															.getLayoutY()) {
								sourcePawn = scene.mPlayers[j]
										.getmChessSprite().get(k);
								break;
							}
						}
					}
					ChessPoint destPawnToBlank = null;

					// 找到目的点
					for (int j = 0; j < 5; j++) {
						for (int k = 0; k < 12; k++) {
							if (GameScene.chessPoints[j][k].getLayoutX() == listMocomov
									.get(theindex).getToChessPoint().getLayoutX()
									&& GameScene.chessPoints[j][k].getLayoutY() == listMocomov
											.get(theindex).getToChessPoint().getLayoutY()) {
								destPawnToBlank = GameScene.chessPoints[j][k];
								break;
							}
						}
					}

					// 移动棋子
					ChessMoveUtil.moveToBlank(sourcePawn,
							destPawnToBlank, null, scene.mPlayers, scene);
				} else {
					// 找到原棋子
					for (int j = 0; j < scene.mPlayers.length; j++) {
						for (int k = 0; k < scene.mPlayers[j].getmChessSprite()
								.size(); k++) {
							if (scene.mPlayers[j].getmChessSprite()
									.get(k).getChessPoint().getLayoutX() == listMocomov
											.get(theindex).getFromChessPoint().getLayoutX()
											&& scene.mPlayers[j]
													.getmChessSprite().get(k).getChessPoint()
													.getLayoutY() == listMocomov
															.get(theindex).getFromChessPoint()
															.getLayoutY()) {
								sourcePawn = scene.mPlayers[j]
										.getmChessSprite().get(k);
								break;
							}
						}
					}

					// 找到目的棋子
					for (int j = 0; j < scene.mPlayers.length; j++) {
						for (int k = 0; k < scene.mPlayers[j].getmChessSprite()
								.size(); k++) {
							if (scene.mPlayers[j].getmChessSprite()
									.get(k).getChessPoint().getLayoutX() == listMocomov
											.get(theindex).getToChessPoint().getLayoutX()
											&& scene.mPlayers[j]
													.getmChessSprite().get(k).getChessPoint()
													.getLayoutY() == listMocomov
															.get(theindex).getToChessPoint()
															.getLayoutY()) {
								destPawn = scene.mPlayers[j]
										.getmChessSprite().get(k);
								break;
							}
						}
					}

					// 移动棋子
					ChessMoveUtil.move(sourcePawn, destPawn, null,
							scene.mPlayers, scene);

				}
			} else {
				// 找到原棋子
				for (int j = 0; j < scene.mPlayers.length; j++) {
					for (int k = 0; k < scene.mPlayers[j].getmChessSprite()
							.size(); k++) {
						if (scene.mPlayers[j].getmChessSprite()
								.get(k).getChessPoint().getLayoutX() == listMocomov
										.get(theindex).getFromChessPoint().getLayoutX()
										&& scene.mPlayers[j]
												.getmChessSprite().get(k).getChessPoint()
												.getLayoutY() == listMocomov
														.get(theindex).getFromChessPoint()
														.getLayoutY()) {
							sourcePawn = scene.mPlayers[j]
									.getmChessSprite().get(k);
							break;
						}
					}
				}

				// Flipping shows the face, clears the out flag on all players' sprites and sets it
				// on this one only, then records an undo step with no target and counts one more
				// turn without a capture.
				if (sourcePawn != null) {
					// 翻开棋子
					sourcePawn.setShowBack(false);
					ChessMoveUtil.allSetOut(scene.mPlayers);
					// 设置单个子为出动
					sourcePawn.setOut(true);
					GameScene.undoSteps.add(new Movement(sourcePawn, null,
							sourcePawn.getChessPoint(), null));
					GameScene.totalNotEat++;
				}

			}

			// Non-empty moveFirst while waitingForComputer: the move is appended and the result
			// shown. Empty moveFirst: a new list holding only this move. Otherwise the list is
			// cleared and holds only this move.
			if (GameScene.moveFirst.size() == 0 || scene.waitingForComputer) {
				if (GameScene.moveFirst.size() != 0 && scene.waitingForComputer) {
					GameScene.moveFirst.add(new Movement(sourcePawn, destPawn,
							listMocomov.get(theindex).getFromChessPoint(),
							listMocomov.get(theindex).getToChessPoint()));
					scene.showResult();	
				} else {
					GameScene.moveFirst = new ArrayList<Movement>();
					GameScene.moveFirst.add(new Movement(sourcePawn, destPawn,
							listMocomov.get(theindex).getFromChessPoint(),
							listMocomov.get(theindex).getToChessPoint()));
				}
			} else {
				GameScene.moveFirst.clear();
				GameScene.moveFirst.add(new Movement(sourcePawn, destPawn,
						listMocomov.get(theindex).getFromChessPoint(),
						listMocomov.get(theindex).getToChessPoint()));
			}

			// The chosen move's score is passed on so the game-over check can use it.
			scene.checkGameOverAfterComputer(mstep[theindex]);

			return ;
		}
		
		return;
	
	}
}
