/*
 * Chooses and plays the computer's move. A ComputerOperate built over GameScene.chessPoints works
 * on its chessPointClone grid. Each candidate is applied there, scored by alphaBetaAfterMove, and
 * the grid is then restored from a snapshot. A first pass at depth 1 sets each Movement's value
 * for sorting, and a second pass at GameScene.searchDepth fills mealValue. The lowest score wins,
 * and the winner is replayed on the real sprites through ChessMoveUtil or flipped in place, then
 * recorded in GameScene.moveFirst. Static GameScene state (haveTurnChess, searchDepth, undoSteps,
 * totalNotEat, moveFirst) is read and written throughout.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.utils.ChessMoveUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.ComputerOperate;
import com.zaltetec.game.ac.utils.Movement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 电脑移动算法
 * 
 */
final class ComputerMoveTask implements Runnable {
	/* 构造函数 */
	ComputerMoveTask(final GameScene gameScene) {
		this.gameScene = gameScene;
	}

	/**
	 * Scene whose players, board and game-over checks this task reads and drives.
	 */
	final GameScene gameScene;

	/**
	 * run 函数
	 */
	@Override
	public final void run() {
		// Candidates come from the clone, so searching never touches the live board until the
		// final move is replayed on sprites.
		final ComputerOperate computerOperate = new ComputerOperate(GameScene.chessPoints);
		final List<Movement> possibleMoves = computerOperate.possibleMoves(false);

		// Copies the recursive flag into haveTurnChess, which later decides whether the flip
		// candidate skips makeMove and gets its -2 bonus.
		if (GameScene.haveTurnChessDiGui) {
			GameScene.haveTurnChess = true;
		} else {
			GameScene.haveTurnChess = false;
		}

		// Runs before any search, so no move is made once the player's move has ended the game.
		gameScene.checkGameOverAfterPlayer();
		// Row count of the snapshot, matching the 5x12 grid walked by every copy and restore loop
		// below.
		final int mGuessModeInt = 5;
		if (GameScene.isGameOver != 0) { // 游戏已结束则不走棋
			return;
		}

		// 保存棋盘状态数据的容器
		final int[][] pointValueArray = new int[mGuessModeInt][12];
		// Snapshot of value, face-down flag and element flag per point; every candidate is undone
		// by writing these three back, since makeMove alters the clone in place.
		final boolean[][] pointBackArray = new boolean[mGuessModeInt][12];
		final boolean[][] pointElementArray = new boolean[mGuessModeInt][12];

		// 复制当前棋盘
		for (int i = 0; i < mGuessModeInt; i++) {
			for (int j = 0; j < 12; j++) {
				pointValueArray[i][j] = computerOperate.chessPointClone[i][j].copyPointValue();
				pointBackArray[i][j] = computerOperate.chessPointClone[i][j].copyPointShowBack();
				pointElementArray[i][j] = computerOperate.chessPointClone[i][j].copyPointFlagElement();
			}
		}

		// Each slot starts at Integer.MAX_VALUE. A slot the timed pass never reaches keeps it and
		// can never win the strict less-than test in the selection loop.
		final int[] mealValue = new int[possibleMoves.size()];
		for (int i = 0; i < possibleMoves.size(); i++) {
			final Movement moved = possibleMoves.get(i);
			mealValue[i] = Integer.MAX_VALUE;
			// This pass applies every move, including the flip move, so the depth-1 value it
			// stores feeds only the sort.
			computerOperate.makeMove(moved);
			// 直接调用 alphabeta // 深度 为 1
			moved.setValue(-computerOperate.alphaBetaAfterMove(1, false, Integer.MIN_VALUE, Integer.MAX_VALUE, possibleMoves.get(i)));
			// 恢复棋盘
			for (int j1 = 0; j1 < mGuessModeInt; j1++) {
				for (int k2 = 0; k2 < 12; k2++) {
					computerOperate.chessPointClone[j1][k2].recoveryPointValue(pointValueArray[j1][k2]);
					computerOperate.chessPointClone[j1][k2].recoveryPointShowBack(pointBackArray[j1][k2]);
					computerOperate.chessPointClone[j1][k2].recoveryPointFlagElement(pointElementArray[j1][k2]);
				}
			}
		}

		// 取出翻开后再走的选择
		final Movement turnMove = possibleMoves.get(possibleMoves.size() - 1);

		// 排序
		Collections.sort(possibleMoves);

		// 记录 计算之前的 时间点
		final long beforecurrentSecond = System.currentTimeMillis();

		// turnMove was taken from the last slot before sorting and is matched by reference here.
		// After the sort, mealValue[i3] belongs to the sorted position i3, not the original one.
		for (int i3 = 0; i3 < possibleMoves.size(); i3++) {
			// 如果退出这个 游戏，则这个线程需要停止，以免性能上的影响
			if ((gameScene.notStarted) || (possibleMoves.get(i3) == null) || (possibleMoves.size() == 0)) {
				return;
			}

			// The flip move is searched without makeMove when haveTurnChess is set. The window
			// opens at -MAX_VALUE: the search negates it, and -MIN_VALUE overflows to MIN_VALUE.
			if ((!GameScene.haveTurnChess) || (turnMove != possibleMoves.get(i3))) {
				computerOperate.makeMove(possibleMoves.get(i3));
				mealValue[i3] = computerOperate.alphaBetaAfterMove(GameScene.searchDepth, false, -Integer.MAX_VALUE, Integer.MAX_VALUE,
						possibleMoves.get(i3));
			} else { // 翻棋走法不再执行 makeMove，直接评估
				mealValue[i3] = computerOperate.alphaBetaAfterMove(GameScene.searchDepth, false, -Integer.MAX_VALUE, Integer.MAX_VALUE,
						possibleMoves.get(i3));
			}
			// 主要是对 翻棋 进行估值调节
			if ((GameScene.haveTurnChess) && (turnMove == possibleMoves.get(i3))) {
				// Lower is better when choosing, so this favours flipping: a flip scored 5 against
				// a move scored 4 becomes 3 and wins.
				mealValue[i3] = mealValue[i3] - 2;
			}
			// 恢复(基本位置的其他行动,重置到 刚进入时的状态)
			for (int j1 = 0; j1 < mGuessModeInt; j1++) {
				for (int k2 = 0; k2 < 12; k2++) {
					computerOperate.chessPointClone[j1][k2].recoveryPointValue(pointValueArray[j1][k2]);
					computerOperate.chessPointClone[j1][k2].recoveryPointShowBack(pointBackArray[j1][k2]);
					computerOperate.chessPointClone[j1][k2].recoveryPointFlagElement(pointElementArray[j1][k2]);
				}
			}
			// 超过2.5秒则降低搜索深度并停止，少于0.7秒则加深搜索深度
			final long afterCurrentSecond = System.currentTimeMillis();
			// Budget is 3000 - 500 = 2500 ms from the start of this pass. Past it the depth drops
			// (never below 2) and the loop stops. Under 700 ms the depth rises, up to 3.
			// searchDepth is static, so the change carries into later turns.
			if (afterCurrentSecond - beforecurrentSecond > 3000 - 500) {

				// A break here leaves the later candidates at MAX_VALUE, so only the moves already
				// scored can be chosen.
				if (GameScene.searchDepth > 2) {// 降低估算层次
					GameScene.searchDepth--;
				}
				break;
			} else if ((afterCurrentSecond - beforecurrentSecond < 1000 - 300) && (GameScene.searchDepth < 3)) {
				GameScene.searchDepth++;
			}
		}

		final long afterCurrentSecond = System.currentTimeMillis();
		// 重复走棋的棋子
		final ChessSprite plusSprite = gameScene.selectRepeatMoveChess(mealValue, possibleMoves);
		// 选取估值最小的走法，避开重复走棋的棋子
		int chosen = 0, lowestValue = Integer.MAX_VALUE;
		// Keeps the first lowest score; ties go to the earlier sorted move, and if every slot is
		// MAX_VALUE, chosen stays 0.
		for (int i = 0; i < mealValue.length; i++) {
			if (mealValue[i] < lowestValue) {
				// The piece flagged as repeating is skipped unless checkGameOverWithStep accepts
				// the score. A move counts as that piece only if tally, hua and layout x and y all
				// match. The from point's chessTally packs the first two as hua*100+tally, e.g.
				// 312 gives hua 3, tally 12.
				if ((plusSprite != null)
						&& ((gameScene.checkGameOverWithStep(mealValue[i]))
								|| (plusSprite.getChess().getTally() != (possibleMoves.get(i).getFromChessPoint().getChessTally() % 100))
								|| (plusSprite.getChess().getHua() != ((possibleMoves.get(i).getFromChessPoint().getChessTally()) / 100))
								|| (plusSprite.getChessPoint().getLayoutX() != possibleMoves.get(i).getFromChessPoint().getLayoutX()) || (plusSprite
									.getChessPoint().getLayoutY() != possibleMoves.get(i).getFromChessPoint().getLayoutY()))) {
					lowestValue = mealValue[i];
					chosen = i;
				} else if (plusSprite == null) {
					lowestValue = mealValue[i];
					chosen = i;
				}
			}
		}

		ChessSprite computerFrom;
		ChessSprite computerTo = null;
		if (possibleMoves.get(chosen).getToChessPoint() != null) {
			// 目标点为空，移动到空位
			if (possibleMoves.get(chosen).getToChessPoint().getChessTally() == -1) {
				// The from sprite is found by matching layout coordinates across all players.
				// break leaves only the inner loop, so a match in a later player replaces an
				// earlier one.
				computerFrom = null;
				for (int i = 0; i < gameScene.mPlayers.length; i++) {
					for (int j = 0; j < gameScene.mPlayers[i].getmChessSprite().size(); j++) {
						if ((gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutX() == possibleMoves.get(chosen)
								.getFromChessPoint().getLayoutX())
								&& (gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutY() == possibleMoves.get(chosen)
										.getFromChessPoint().getLayoutY())) {
							computerFrom = gameScene.mPlayers[i].getmChessSprite().get(j);
							break;
						}
					}
				}
				ChessPoint target = null;

				// The target is looked up on the live GameScene.chessPoints, not the clone,
				// because moveToBlank works on the real board.
				for (int i = 0; i < 5; i++) {
					for (int j = 0; j < 12; j++) {
						if ((GameScene.chessPoints[i][j].getLayoutX() == possibleMoves.get(chosen).getToChessPoint().getLayoutX())
								&& (GameScene.chessPoints[i][j].getLayoutY() == possibleMoves.get(chosen).getToChessPoint().getLayoutY())) {
							target = GameScene.chessPoints[i][j];
							break;
						}
					}
				}

				ChessMoveUtil.moveToBlank(computerFrom, target, null, gameScene.mPlayers, gameScene);
			} else {
				// Capture case: both the moving sprite and the sprite on the target point are
				// found by layout.
				computerFrom = null;
				for (int i = 0; i < gameScene.mPlayers.length; i++) {
					for (int j = 0; j < gameScene.mPlayers[i].getmChessSprite().size(); j++) {
						if ((gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutX() == possibleMoves.get(chosen)
								.getFromChessPoint().getLayoutX())
								&& (gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutY() == possibleMoves.get(chosen)
										.getFromChessPoint().getLayoutY())) {
							computerFrom = gameScene.mPlayers[i].getmChessSprite().get(j);
							break;
						}
					}
				}
				// 将被吃的信息返回去
				computerTo = null;
				// The captured sprite found here is also stored in moveFirst below.
				for (int i = 0; i < gameScene.mPlayers.length; i++) {
					for (int j = 0; j < gameScene.mPlayers[i].getmChessSprite().size(); j++) {
						if ((gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutX() == possibleMoves.get(chosen)
								.getToChessPoint().getLayoutX())
								&& (gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutY() == possibleMoves.get(chosen)
										.getToChessPoint().getLayoutY())) {
							computerTo = gameScene.mPlayers[i].getmChessSprite().get(j);
							break;
						}
					}
				}
				ChessMoveUtil.move(computerFrom, computerTo, null, gameScene.mPlayers, gameScene);
			}
		} else { // 翻棋的情况
			// A move with no target point is a flip of a face-down piece.
			computerFrom = null;
			for (int i = 0; i < gameScene.mPlayers.length; i++) {
				for (int j = 0; j < gameScene.mPlayers[i].getmChessSprite().size(); j++) {
					if ((gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutX() == possibleMoves.get(chosen)
							.getFromChessPoint().getLayoutX())
							&& (gameScene.mPlayers[i].getmChessSprite().get(j).getChessPoint().getLayoutY() == possibleMoves.get(chosen)
									.getFromChessPoint().getLayoutY())) {
						computerFrom = gameScene.mPlayers[i].getmChessSprite().get(j);
						break;
					}
				}
			}

			// If no sprite sits at the from point, nothing is flipped and no undo step or counter
			// change is recorded.
			if (computerFrom != null) {
				computerFrom.setShowBack(false);
				// Clears the out flag on every piece before setting it on this one, leaving only
				// the flipped piece marked.
				ChessMoveUtil.allSetOut(gameScene.mPlayers);
				computerFrom.setOut(true);

				// 添加undo翻棋
				GameScene.undoSteps.add(new Movement(computerFrom, null, computerFrom.getChessPoint(), null));
				// A flip takes nothing, so it adds to the count of moves without a capture.
				GameScene.totalNotEat++;
			}

		}

		// A pending list not waiting on the computer is replaced by this single move. computerFrom
		// can be null if no sprite matched, and computerTo is null for blank moves and flips.
		if ((GameScene.moveFirst.size() != 0) && (!gameScene.waitingForComputer)) {
			GameScene.moveFirst.clear();
			GameScene.moveFirst.add(new Movement(computerFrom, computerTo, possibleMoves.get(chosen).getFromChessPoint(), possibleMoves
					.get(chosen).getToChessPoint()));
		} else if ((GameScene.moveFirst.size() != 0) && (gameScene.waitingForComputer)) {
			// While the scene waits on the computer, this move is appended to the existing entries
			// and the wait flag is cleared.
			GameScene.moveFirst.add(new Movement(computerFrom, computerTo, possibleMoves.get(chosen).getFromChessPoint(), possibleMoves
					.get(chosen).getToChessPoint()));
			gameScene.clearWaitingForComputer();
		} else {
			// An empty list is replaced by a fresh one holding just this move.
			GameScene.moveFirst = new ArrayList<Movement>();
			GameScene.moveFirst.add(new Movement(computerFrom, computerTo, possibleMoves.get(chosen).getFromChessPoint(), possibleMoves
					.get(chosen).getToChessPoint()));
		}
		// Uses the chosen move's search score to decide whether the computer's move ended the
		// game.
		gameScene.checkGameOverAfterComputer(mealValue[chosen]);
	}
}
