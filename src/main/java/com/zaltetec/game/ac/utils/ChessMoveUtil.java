/*
 * Checks and carries out piece moves on the shared board grid GameScene.chessPoints, where each
 * piece has a rank value (tally) and a side (hua). checkMoveOK (attacks) and checkMoveToBlankOK
 * (moves onto empty cells) refuse pieces not of GameScene.playerChessColor and tallies 0 and 1.
 * They then try a single-step test with its diagonal table, and fall back to a straight railway
 * run or, for tally 3, a layer-by-layer railway search. Both checks clear every flagRunning mark
 * first, because gongBingNextStepPossible uses that field as its visited set. move and moveToBlank
 * then rewrite occupancy and each point's encoded tally, remove lost sprites from player[0] (the
 * playerChessColor side) or player[1], redo the out flags through allSetOut, append a Movement to
 * GameScene.undoSteps, update totalNotEat and flip GameScene.isPlayerRunning.
 */
package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.element.Player;
import com.zaltetec.game.ac.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

/**
 * 棋子移动->工具类
 *
 */
public class ChessMoveUtil {

	/**
	 * 
	 * @Title: allSetOut
	 * @Description: 把所有出击棋,都设置过期
	 * @param player
	 * 
	 */
	public static void allSetOut(Player[] player) {
		// Clears the out flag on every sprite of the first GameConfig.gPlayerCount players, so
		// player must hold at least that many entries. The move methods call this just before
		// marking the pieces and points of the newest move, so only that move stays flagged.
		for (int i = 0; i < GameConfig.gPlayerCount; i++) {
			for (int j = 0; j < player[i].getmChessSprite().size(); j++) {
				player[i].getmChessSprite().get(j).setOut(false);
			}
		}
		// Board points carry an out flag of their own, separate from the sprites, so the whole
		// WIDTH by HEIGHT grid is reset too.
		for (int i = 0; i < ChessLayout.WIDTH; i++) {
			for (int j = 0; j < ChessLayout.HEIGHT; j++) {
				GameScene.chessPoints[i][j].setOut(false);
			}
		}

	}

	/**
	 * 
	 * @Title: checkMoveOK
	 * @Description: 是否可执行棋子移动(检查可否吃子)
	 * @param from
	 *            本方棋子
	 * @param to
	 *            被吃的对方棋子
	 * @param point
	 * @param player
	 * 
	 */
	public static boolean checkMoveOK(ChessSprite from, ChessSprite to,
			ChessPoint point, Player[] player) {
		// Rejects a missing attacker, a missing target, or a piece attacking itself before any
		// field is read, since everything below dereferences both sprites.
		if (from == to || from == null || to == null) {
			return false;
		}
		// Only pieces of GameScene.playerChessColor pass this check, so the other side's pieces
		// are refused whatever their position.
		if (from.getChess().getHua() != GameScene.playerChessColor) {
			return false;
		}

		// Clears the visited marks that gongBingNextStepPossible leaves behind; points still
		// marked from an earlier search would never be entered again, and a reachable target could
		// be reported unreachable.
		for (int i = 0; i < ChessLayout.WIDTH; i++) {
			for (int j = 0; j < ChessLayout.HEIGHT; j++) {
				GameScene.chessPoints[i][j].flagRunning = false;
			}
		}
		// The attacker's tally picks the rule set. Tallies 0 and 1 never attack and tally 3 uses
		// the railway search. Tally 2 and every other value use the same straight-line and
		// diagonal tests, and differ only in which targets they accept.
		if (from.getChess().getTally() == 0
				|| from.getChess().getTally() == 1) {
			// tally 为 0 或 1 的棋子不能出击
			return false;
		} else if (from.getChess().getTally() == 3) {// 攻击棋是工兵
			// A tally-3 attacker fails on a target with a higher tally, a same-side target, or a
			// target on a CAMP point, so it can hit targets of tally 0 to 3.
			if (from.getChess().getTally() < to.getChess().getTally()
					|| from.getChess().getHua() == to.getChess().getHua()
					|| to.getChessPoint().getStations() == ChessPoint.CAMP) {
				return false;
			} else {

				// The search frontier starts with only the attacker's own point;
				// gongBingNextStepPossible widens it by one railway step per layer.
				List<ChessPoint> path = new ArrayList<ChessPoint>();
				path.add(from.getChessPoint());
				if (to.getChess().getTally() == 0) {// 防御棋是军旗
					// 军旗所属一方还有 tally 为 1 的棋子时不能吃
					int owner = player[0].getmChessSprite().get(0).getChess()
							.getHua() == to.getChess().getHua() ? 0 : 1;
					// owner is 0 when the target shares the hua of player[0]'s first sprite and 1
					// otherwise. This reads index 0 of player[0]'s list, so that list must not be
					// empty here. A single remaining tally-1 piece on the owner's side blocks the
					// capture.
					for (int i = 0; i < player[owner].getmChessSprite().size(); i++) {
						if (player[owner].getmChessSprite().get(i)
								.getChess().getTally() == 1) {
							return false;
						}
					}
					// The target is reachable either by one adjacent or diagonal step
					// (nextStepOnly) or by a railway path the layered search finds. The search
					// runs only when the single step fails, thanks to the short-circuit.
					return nextStepOnly(from.getChessPoint(), to
							.getChessPoint().getLayoutX(), to
							.getChessPoint().getLayoutY())
							|| gongBingNextStepPossible(path, to
									.getChessPoint().getLayoutX(), to
									.getChessPoint().getLayoutY(), 0);
				} else {
					// Same reachability rule as the tally-0 branch, without the ownership check.
					return nextStepOnly(from.getChessPoint(), to
							.getChessPoint().getLayoutX(), to.getChessPoint()
							.getLayoutY())
							|| gongBingNextStepPossible(path, to
									.getChessPoint().getLayoutX(), to
									.getChessPoint().getLayoutY(), 0);
				}

			}
		} else if (from.getChess().getTally() == 2) {// 攻击棋是炸弹
			// A tally-2 attacker fails on tally 0 or 1 targets, same-side targets and CAMP
			// targets. There is no rank comparison here, so it may hit any target with a higher
			// tally.
			if (to.getChess().getTally() == 0
					|| to.getChess().getTally() == 1
					|| from.getChess().getHua() == to.getChess().getHua()
					|| to.getChessPoint().getStations() == ChessPoint.CAMP) {
				return false;
			} else {
                // Geometry shared with the ordinary-piece branch: same row first, then same column
                // with the target at smaller or larger y, and finally the fixed diagonal table.
                if (from.getChessPoint().getLayoutY() == to.getChessPoint()
                        .getLayoutY()) {
                    // 防御棋与攻击棋在同一y轴
                    if (from.getChessPoint().getLayoutX()
                            - to.getChessPoint().getLayoutX() == 1
                            || from.getChessPoint().getLayoutX()
                            - to.getChessPoint().getLayoutX() == -1) {
                        // 左右相邻
                        return true;
                    } else if (from.getChessPoint().getLayoutX() > to
                            .getChessPoint().getLayoutX()) {
                        // Walks from the attacker's x down to the target's x inclusive. Every
                        // cell, endpoints included, must be RAILWAY, and every cell strictly
                        // between must be empty. Example: from x=4 to x=1 checks cells 4, 3, 2 and
                        // 1 for railway, and cells 3 and 2 for occupants.
                        for (int i = from.getChessPoint().getLayoutX(); i >= to
                                .getChessPoint().getLayoutX(); i--) {
                            if (GameScene.chessPoints[i][from
                                    .getChessPoint().getLayoutY()]
                                    .getStations() != ChessPoint.RAILWAY
                                    || (i != from.getChessPoint()
                                    .getLayoutX() && i != to
                                    .getChessPoint().getLayoutX()
                                    && GameScene.chessPoints[i][from
                                    .getChessPoint().getLayoutY()]
                                    .isFlagElement())) {
                                return false;
                            }
                        }
                    } else {
                        // Mirror of the leftward walk, for a target at larger x.
                        for (int i = from.getChessPoint().getLayoutX(); i <= to
                                .getChessPoint().getLayoutX(); i++) {
                            if (GameScene.chessPoints[i][from
                                    .getChessPoint().getLayoutY()]
                                    .getStations() != ChessPoint.RAILWAY
                                    || (i != from.getChessPoint()
                                    .getLayoutX() && i != to
                                    .getChessPoint().getLayoutX()
                                    && GameScene.chessPoints[i][from
                                    .getChessPoint().getLayoutY()]
                                    .isFlagElement())) {
                                return false;
                            }
                        }
                    }
                    // Reached only after a same-row walk found no gap or blocker; the left/right
                    // adjacency case returned earlier without any railway check.
                    return true;
                } else if (from.getChessPoint().getLayoutY() > to.getChessPoint()
                        .getLayoutY()
                        && from.getChessPoint().getLayoutX() == to.getChessPoint()
                        .getLayoutX()) {
                    // A one-row vertical step skips the railway walk. It is refused only between
                    // rows 5 and 6 at columns 1 or 3, so (1,6) to (1,5) fails while (0,6) to (0,5)
                    // passes.
                    if (from.getChessPoint().getLayoutY()
                            - to.getChessPoint().getLayoutY() == 1) {
                        if (!((from.getChessPoint().getLayoutY() == 5
                                && (from.getChessPoint().getLayoutX() == 1 || from
                                .getChessPoint().getLayoutX() == 3) && to
                                .getChessPoint().getLayoutY() == 6 && (to.getChessPoint()
                                .getLayoutX() == 1 || to.getChessPoint()
                                .getLayoutX() == 3))
                                || (from.getChessPoint().getLayoutY() == 6
                                && (from.getChessPoint().getLayoutX() == 1 || from
                                .getChessPoint().getLayoutX() == 3) && to
                                .getChessPoint().getLayoutY() == 5 && (to.getChessPoint()
                                .getLayoutX() == 1 || to.getChessPoint()
                                .getLayoutX() == 3)))) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // A longer run toward smaller y needs every cell of the attacker's column,
                        // from its y to the target's y, on RAILWAY, with no occupant strictly
                        // between.
                        for (int i = from.getChessPoint().getLayoutY(); i >= to
                                .getChessPoint().getLayoutY(); i--) {
                            if (GameScene.chessPoints[from.getChessPoint()
                                    .getLayoutX()][i].getStations() != ChessPoint.RAILWAY
                                    || (i != from.getChessPoint().getLayoutY() && i != to
                                    .getChessPoint().getLayoutY() && GameScene.chessPoints[from
                                    .getChessPoint().getLayoutX()][i].isFlagElement())) {
                                return false;
                            }
                        }
                        return true;
                    }
                } else if (from.getChessPoint().getLayoutY() < to.getChessPoint()
                        .getLayoutY()
                        && from.getChessPoint().getLayoutX() == to.getChessPoint()
                        .getLayoutX()) {
                    // The same 5/6 pair test covers a target one row further in y, because the
                    // expression lists both directions.
                    if (from.getChessPoint().getLayoutY()
                            - to.getChessPoint().getLayoutY() == -1) {
                        if (!((from.getChessPoint().getLayoutY() == 5
                                && (from.getChessPoint().getLayoutX() == 1 || from
                                .getChessPoint().getLayoutX() == 3) && to
                                .getChessPoint().getLayoutY() == 6 && (to.getChessPoint()
                                .getLayoutX() == 1 || to.getChessPoint()
                                .getLayoutX() == 3))
                                || (from.getChessPoint().getLayoutY() == 6
                                && (from.getChessPoint().getLayoutX() == 1 || from
                                .getChessPoint().getLayoutX() == 3) && to
                                .getChessPoint().getLayoutY() == 5 && (to.getChessPoint()
                                .getLayoutX() == 1 || to.getChessPoint()
                                .getLayoutX() == 3)))) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        // Multi-row run toward larger y, under the same railway and empty-between
                        // rules.
                        for (int i = from.getChessPoint().getLayoutY(); i <= to
                                .getChessPoint().getLayoutY(); i++) {
                            if (GameScene.chessPoints[from.getChessPoint()
                                    .getLayoutX()][i].getStations() != ChessPoint.RAILWAY
                                    || (i != from.getChessPoint().getLayoutY() && i != to
                                    .getChessPoint().getLayoutY() && GameScene.chessPoints[from
                                    .getChessPoint().getLayoutX()][i].isFlagElement())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
			}

			// Reached only when the two points share neither row nor column. These eight entries
			// equal specialPoint: only a center can start the move, and each center reaches three
			// of its four diagonal neighbours. For example, (x=1,y=2) may hit (0,1), (2,1) or
			// (0,3) but not (2,3), and (0,1) cannot hit (1,2).
			if (from.getChessPoint().getLayoutY() == 2
					&& from.getChessPoint().getLayoutX() == 1
					&& ((to.getChessPoint().getLayoutY() == 1 && to
							.getChessPoint().getLayoutX() == 0)
							|| (to.getChessPoint().getLayoutY() == 1 && to
									.getChessPoint().getLayoutX() == 2) || (to
							.getChessPoint().getLayoutY() == 3 && to.getChessPoint()
							.getLayoutX() == 0))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 2
					&& from.getChessPoint().getLayoutX() == 3
					&& ((to.getChessPoint().getLayoutY() == 1 && to
							.getChessPoint().getLayoutX() == 2)
							|| (to.getChessPoint().getLayoutY() == 1 && to
									.getChessPoint().getLayoutX() == 4) || (to
							.getChessPoint().getLayoutY() == 3 && to.getChessPoint()
							.getLayoutX() == 4))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 4
					&& from.getChessPoint().getLayoutX() == 1
					&& ((to.getChessPoint().getLayoutY() == 3 && to
							.getChessPoint().getLayoutX() == 0)
							|| (to.getChessPoint().getLayoutY() == 5 && to
									.getChessPoint().getLayoutX() == 0) || (to
									.getChessPoint().getLayoutY() == 5 && to
									.getChessPoint().getLayoutX() == 2))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 4
					&& from.getChessPoint().getLayoutX() == 3
					&& ((to.getChessPoint().getLayoutY() == 3 && to
							.getChessPoint().getLayoutX() == 4)
							|| (to.getChessPoint().getLayoutY() == 5 && to
									.getChessPoint().getLayoutX() == 2) || (to
									.getChessPoint().getLayoutY() == 5 && to
									.getChessPoint().getLayoutX() == 4))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 7
					&& from.getChessPoint().getLayoutX() == 1
					&& ((to.getChessPoint().getLayoutY() == 6 && to
							.getChessPoint().getLayoutX() == 0)
							|| (to.getChessPoint().getLayoutY() == 6 && to
									.getChessPoint().getLayoutX() == 2) || (to
							.getChessPoint().getLayoutY() == 8 && to.getChessPoint()
							.getLayoutX() == 0))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 7
					&& from.getChessPoint().getLayoutX() == 3
					&& ((to.getChessPoint().getLayoutY() == 6 && to
							.getChessPoint().getLayoutX() == 2)
							|| (to.getChessPoint().getLayoutY() == 6 && to
									.getChessPoint().getLayoutX() == 4) || (to
							.getChessPoint().getLayoutY() == 8 && to.getChessPoint()
							.getLayoutX() == 4))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 9
					&& from.getChessPoint().getLayoutX() == 1
					&& ((to.getChessPoint().getLayoutY() == 8 && to
							.getChessPoint().getLayoutX() == 0)
							|| (to.getChessPoint().getLayoutY() == 10 && to
									.getChessPoint().getLayoutX() == 0) || (to
									.getChessPoint().getLayoutY() == 10 && to
									.getChessPoint().getLayoutX() == 2))) {
				return true;
			}
			if (from.getChessPoint().getLayoutY() == 9
					&& from.getChessPoint().getLayoutX() == 3
					&& ((to.getChessPoint().getLayoutY() == 8 && to
							.getChessPoint().getLayoutX() == 4)
							|| (to.getChessPoint().getLayoutY() == 10 && to
									.getChessPoint().getLayoutX() == 2) || (to
									.getChessPoint().getLayoutY() == 10 && to
									.getChessPoint().getLayoutX() == 4))) {
				return true;
			}
			// Any target that is not aligned and not in the diagonal table is out of reach for a
			// tally-2 attacker.
			return false;
		} else {
			// 攻击棋是日常棋
			if (from.getChess().getTally() < to.getChess().getTally()
					|| from.getChess().getHua() == to.getChess().getHua()
					|| to.getChess().getTally() == 1
					|| to.getChess().getTally() == 0
					|| to.getChessPoint().getStations() == ChessPoint.CAMP) {
				// An ordinary attacker needs a tally at least equal to the target's. Equal tallies
				// pass and are settled in move as a trade. Tally 0 and 1 targets and CAMP targets
				// are always refused. A tally-2 target passes, and move then removes both pieces.
				return false;
			} else {

				// From here the geometry is the same as in the tally-2 branch: row walk, column
				// walk, then diagonal table.
				if (from.getChessPoint().getLayoutY() == to.getChessPoint()
						.getLayoutY()) {
					// 防御棋与攻击棋在同一y轴
					if (from.getChessPoint().getLayoutX()
							- to.getChessPoint().getLayoutX() == 1
							|| from.getChessPoint().getLayoutX()
									- to.getChessPoint().getLayoutX() == -1) {
						// 左右相邻
						return true;
					} else if (from.getChessPoint().getLayoutX() > to
							.getChessPoint().getLayoutX()) {
						// Cells on the attacker's row, from its x down to the target's x, must all
						// be RAILWAY, and any cell strictly between them must be empty.
						for (int i = from.getChessPoint().getLayoutX(); i >= to
								.getChessPoint().getLayoutX(); i--) {
							if (GameScene.chessPoints[i][from
									.getChessPoint().getLayoutY()]
									.getStations() != ChessPoint.RAILWAY
									|| (i != from.getChessPoint()
											.getLayoutX() && i != to
											.getChessPoint().getLayoutX()
									&& GameScene.chessPoints[i][from
											.getChessPoint().getLayoutY()]
											.isFlagElement())) {
								return false;
							}
						}
					} else {
						// Rightward version of the row walk.
						for (int i = from.getChessPoint().getLayoutX(); i <= to
								.getChessPoint().getLayoutX(); i++) {
							if (GameScene.chessPoints[i][from
									.getChessPoint().getLayoutY()]
									.getStations() != ChessPoint.RAILWAY
									|| (i != from.getChessPoint()
											.getLayoutX() && i != to
											.getChessPoint().getLayoutX()
									&& GameScene.chessPoints[i][from
											.getChessPoint().getLayoutY()]
											.isFlagElement())) {
								return false;
							}
						}
					}
					// The whole row segment passed, so the attack is allowed.
					return true;
				} else if (from.getChessPoint().getLayoutY() > to.getChessPoint()
						.getLayoutY()
						&& from.getChessPoint().getLayoutX() == to.getChessPoint()
								.getLayoutX()) {
					// One-row vertical steps need no railway; only the crossing between rows 5 and
					// 6 at columns 1 or 3 is refused.
					if (from.getChessPoint().getLayoutY()
							- to.getChessPoint().getLayoutY() == 1) {
						if (!((from.getChessPoint().getLayoutY() == 5
								&& (from.getChessPoint().getLayoutX() == 1 || from
										.getChessPoint().getLayoutX() == 3) && to
								.getChessPoint().getLayoutY() == 6 && (to.getChessPoint()
								.getLayoutX() == 1 || to.getChessPoint()
								.getLayoutX() == 3))
								|| (from.getChessPoint().getLayoutY() == 6
										&& (from.getChessPoint().getLayoutX() == 1 || from
												.getChessPoint().getLayoutX() == 3) && to
										.getChessPoint().getLayoutY() == 5 && (to.getChessPoint()
										.getLayoutX() == 1 || to.getChessPoint()
										.getLayoutX() == 3)))) {
							return true;
						} else {
							return false;
						}
					} else {
						// Multi-row run toward smaller y along the attacker's column: railway on
						// every cell, nothing strictly between.
						for (int i = from.getChessPoint().getLayoutY(); i >= to
								.getChessPoint().getLayoutY(); i--) {
							if (GameScene.chessPoints[from.getChessPoint()
									.getLayoutX()][i].getStations() != ChessPoint.RAILWAY
									|| (i != from.getChessPoint().getLayoutY() && i != to
											.getChessPoint().getLayoutY() && GameScene.chessPoints[from
									.getChessPoint().getLayoutX()][i].isFlagElement())) {
								return false;
							}
						}
						return true;
					}
				} else if (from.getChessPoint().getLayoutY() < to.getChessPoint()
						.getLayoutY()
						&& from.getChessPoint().getLayoutX() == to.getChessPoint()
								.getLayoutX()) {
					// One-row step toward larger y, under the same 5/6 crossing rule.
					if (from.getChessPoint().getLayoutY()
							- to.getChessPoint().getLayoutY() == -1) {
						if (!((from.getChessPoint().getLayoutY() == 5
								&& (from.getChessPoint().getLayoutX() == 1 || from
										.getChessPoint().getLayoutX() == 3) && to
								.getChessPoint().getLayoutY() == 6 && (to.getChessPoint()
								.getLayoutX() == 1 || to.getChessPoint()
								.getLayoutX() == 3))
								|| (from.getChessPoint().getLayoutY() == 6
										&& (from.getChessPoint().getLayoutX() == 1 || from
												.getChessPoint().getLayoutX() == 3) && to
										.getChessPoint().getLayoutY() == 5 && (to.getChessPoint()
										.getLayoutX() == 1 || to.getChessPoint()
										.getLayoutX() == 3)))) {
							return true;
						} else {
							return false;
						}
					} else {
						// Multi-row run toward larger y.
						for (int i = from.getChessPoint().getLayoutY(); i <= to
								.getChessPoint().getLayoutY(); i++) {
							if (GameScene.chessPoints[from.getChessPoint()
									.getLayoutX()][i].getStations() != ChessPoint.RAILWAY
									|| (i != from.getChessPoint().getLayoutY() && i != to
											.getChessPoint().getLayoutY() && GameScene.chessPoints[from
									.getChessPoint().getLayoutX()][i].isFlagElement())) {
								return false;
							}
						}
						return true;
					}
				}
				// Diagonal table identical to specialPoint; the attacker must stand on one of the
				// eight centers (x 1 or 3, y 2, 4, 7 or 9).
				if (from.getChessPoint().getLayoutY() == 2
						&& from.getChessPoint().getLayoutX() == 1
						&& ((to.getChessPoint().getLayoutY() == 1 && to
								.getChessPoint().getLayoutX() == 0)
								|| (to.getChessPoint().getLayoutY() == 1 && to
										.getChessPoint().getLayoutX() == 2) || (to
								.getChessPoint().getLayoutY() == 3 && to.getChessPoint()
								.getLayoutX() == 0))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 2
						&& from.getChessPoint().getLayoutX() == 3
						&& ((to.getChessPoint().getLayoutY() == 1 && to
								.getChessPoint().getLayoutX() == 2)
								|| (to.getChessPoint().getLayoutY() == 1 && to
										.getChessPoint().getLayoutX() == 4) || (to
								.getChessPoint().getLayoutY() == 3 && to.getChessPoint()
								.getLayoutX() == 4))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 4
						&& from.getChessPoint().getLayoutX() == 1
						&& ((to.getChessPoint().getLayoutY() == 3 && to
								.getChessPoint().getLayoutX() == 0)
								|| (to.getChessPoint().getLayoutY() == 5 && to
										.getChessPoint().getLayoutX() == 0) || (to
										.getChessPoint().getLayoutY() == 5 && to
										.getChessPoint().getLayoutX() == 2))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 4
						&& from.getChessPoint().getLayoutX() == 3
						&& ((to.getChessPoint().getLayoutY() == 3 && to
								.getChessPoint().getLayoutX() == 4)
								|| (to.getChessPoint().getLayoutY() == 5 && to
										.getChessPoint().getLayoutX() == 2) || (to
										.getChessPoint().getLayoutY() == 5 && to
										.getChessPoint().getLayoutX() == 4))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 7
						&& from.getChessPoint().getLayoutX() == 1
						&& ((to.getChessPoint().getLayoutY() == 6 && to
								.getChessPoint().getLayoutX() == 0)
								|| (to.getChessPoint().getLayoutY() == 6 && to
										.getChessPoint().getLayoutX() == 2) || (to
								.getChessPoint().getLayoutY() == 8 && to.getChessPoint()
								.getLayoutX() == 0))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 7
						&& from.getChessPoint().getLayoutX() == 3
						&& ((to.getChessPoint().getLayoutY() == 6 && to
								.getChessPoint().getLayoutX() == 2)
								|| (to.getChessPoint().getLayoutY() == 6 && to
										.getChessPoint().getLayoutX() == 4) || (to
								.getChessPoint().getLayoutY() == 8 && to.getChessPoint()
								.getLayoutX() == 4))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 9
						&& from.getChessPoint().getLayoutX() == 1
						&& ((to.getChessPoint().getLayoutY() == 8 && to
								.getChessPoint().getLayoutX() == 0)
								|| (to.getChessPoint().getLayoutY() == 10 && to
										.getChessPoint().getLayoutX() == 0) || (to
										.getChessPoint().getLayoutY() == 10 && to
										.getChessPoint().getLayoutX() == 2))) {
					return true;
				}
				if (from.getChessPoint().getLayoutY() == 9
						&& from.getChessPoint().getLayoutX() == 3
						&& ((to.getChessPoint().getLayoutY() == 8 && to
								.getChessPoint().getLayoutX() == 4)
								|| (to.getChessPoint().getLayoutY() == 10 && to
										.getChessPoint().getLayoutX() == 2) || (to
										.getChessPoint().getLayoutY() == 10 && to
										.getChessPoint().getLayoutX() == 4))) {
					return true;
				}
				// The target is neither in line nor in the diagonal table.
				return false;
			}
		}
	}

	/**
	 * 
	 * @Title: checkMoveToBlankOK
	 * @Description: 判断棋子是否可移动
	 * @param mChessSprite
	 *            棋子精灵
	 * @param blankPoint
	 *            空格子，移动目标棋格
	 * @param specialPoint
	 * @param allPlayers
	 * @return
	 * 
	 */
	public static boolean checkMoveToBlankOK(ChessSprite mChessSprite,
			ChessPoint blankPoint, ChessPoint specialPoint,
			Player[] allPlayers) {
		// blankPoint is read before the sprite null test, so blankPoint must be non-null. An
		// occupied destination or the sprite's own point is refused.
		if (blankPoint.isFlagElement() || mChessSprite == null
				|| mChessSprite.getChessPoint() == blankPoint) {
			return false;
		}
		// Same side restriction as checkMoveOK: only GameScene.playerChessColor pieces pass.
		if (mChessSprite.getChess().getHua() != GameScene.playerChessColor) {
			return false;
		}
		// Clears the search marks before gongBingNextStepPossible may run, for the same reason as
		// in checkMoveOK.
		for (int i = 0; i < ChessLayout.WIDTH; i++) {
			for (int j = 0; j < ChessLayout.HEIGHT; j++) {
				GameScene.chessPoints[i][j].flagRunning = false;

			}
		}
		// Tally 0 and 1 pieces never move, onto empty cells or otherwise.
		if (mChessSprite.getChess().getTally() == 1
				|| mChessSprite.getChess().getTally() == 0) {
			return false;
		} else if (mChessSprite.getChess().getTally() == 3) {
			// Tally-3 sprites first try one step, then the layered railway search from their own
			// point, so their path may turn corners where railway cells meet.
			List<ChessPoint> path = new ArrayList<ChessPoint>();
			path.add(mChessSprite.getChessPoint());
			boolean middle = nextStepOnlyBlank(mChessSprite.getChessPoint(),
					blankPoint.getLayoutX(), blankPoint.getLayoutY());
			if (!middle) {
				middle = gongBingNextStepPossible(path, blankPoint.getLayoutX(),
						blankPoint.getLayoutY(), 0);
			}
			return middle;
		} else {
			// Every other sprite tries one step, then a single straight railway run through
			// currentMoreStepBlank, so its path cannot turn a corner.
			boolean middle = nextStepOnlyBlank(mChessSprite.getChessPoint(),
					blankPoint.getLayoutX(), blankPoint.getLayoutY());
			if (!middle) {
				middle = currentMoreStepBlank(mChessSprite.getChessPoint(),
						blankPoint.getLayoutX(), blankPoint.getLayoutY(), 0);
			}

			return middle;
		}
	}

	/**
	 * 功能: 判断当前棋与空格子一条直线，中间空闲
	 * 
	 * @param curPoint
	 *            当前棋位置
	 * @param x
	 *            空格子的 x 坐标
	 * @param y
	 *            空格子的 y 坐标
	 * @param depth
	 * @return
	 */
	public static boolean currentMoreStepBlank(ChessPoint curPoint, int x,
			int y, int depth) {
		// Same row: walks from the current x to the target x inclusive. Both endpoints and every
		// cell between must be RAILWAY, and cells strictly between must be empty. There is no
		// adjacency shortcut here because checkMoveToBlankOK calls nextStepOnlyBlank before this.
		if (curPoint.getLayoutY() == y) {
			if (curPoint.getLayoutX() > x) {
				for (int i = curPoint.getLayoutX(); i >= x; i--) {
					if (GameScene.chessPoints[i][curPoint.getLayoutY()]
							.getStations() != ChessPoint.RAILWAY
							|| (i != curPoint.getLayoutX() && i != x
							&& GameScene.chessPoints[i][curPoint.getLayoutY()]
									.isFlagElement())) {
						return false;
					}
				}
				return true;
			} else {
				// Rightward walk for a target at larger x.
				for (int i = curPoint.getLayoutX(); i <= x; i++) {
					if (GameScene.chessPoints[i][curPoint.getLayoutY()]
							.getStations() != ChessPoint.RAILWAY
							|| (i != curPoint.getLayoutX() && i != x
							&& GameScene.chessPoints[i][curPoint.getLayoutY()]
									.isFlagElement())) {
						return false;
					}
				}
				return true;
			}

		} else if (curPoint.getLayoutY() > y
				&& curPoint.getLayoutX() == x) {
			// Same column with the target at smaller y: the same railway walk down the column.
			for (int i = curPoint.getLayoutY(); i >= y; i--) {
				if (GameScene.chessPoints[curPoint.getLayoutX()][i]
						.getStations() != ChessPoint.RAILWAY
						|| (i != curPoint.getLayoutY() && i != y
						&& GameScene.chessPoints[curPoint.getLayoutX()][i]
								.isFlagElement())) {
					return false;
				}
			}
			// After the walk, a one-row move from row 6 to row 5 at column 1 or 3 is refused. For
			// example, (1,6) to (1,5) returns false even when both cells are railway.
			if (curPoint.getLayoutY() == 6
					&& (curPoint.getLayoutX() == 1 || curPoint.getLayoutX() == 3)
					&& y == 5 && (x == 1 || x == 3)) {
				return false;
			}
			return true;

		} else if (curPoint.getLayoutY() < y
				&& curPoint.getLayoutX() == x) {
			// Same column with the target at larger y.
			for (int i = curPoint.getLayoutY(); i <= y; i++) {
				if (GameScene.chessPoints[curPoint.getLayoutX()][i]
						.getStations() != ChessPoint.RAILWAY
						|| (i != curPoint.getLayoutY() && i != y
						&& GameScene.chessPoints[curPoint.getLayoutX()][i]
								.isFlagElement())) {
					return false;
				}
			}
			// Mirror block: a one-row move from row 5 to row 6 at column 1 or 3 is refused.
			if (curPoint.getLayoutY() == 5
					&& (curPoint.getLayoutX() == 1 || curPoint.getLayoutX() == 3)
					&& y == 6 && (x == 1 || x == 3)) {
				return false;
			}
			return true;
		}
		// Points that share neither row nor column cannot be reached by a straight run.
		return false;
	}

	/**
	 * 功能: 工兵走路 -->沿铁路逐层查找能否到达目标棋格，途中不能有棋子
	 * 
	 * @param curPointList
	 *            当前待检查的棋格List
	 * @param x
	 *            要去找的棋格 x 坐标
	 * @param y
	 *            要去找的棋格 y 坐标
	 * @param depth
	 *            已查找的层数
	 * @return
	 */
	public static boolean gongBingNextStepPossible(List<ChessPoint> curPointList, int x, int y,
			int depth) {

		// Caps the search at 70 layers. The first call passes 0 and each call adds one, so calls
		// with depth 0 to 69 expand a layer and the call at 70 stops. This cap is also how an
		// exhausted search ends: an empty frontier keeps recursing with nothing to expand until it
		// reaches 70 and returns false.
		if (depth >= 70) {
			return false;
		}
		/* 下一步可到达的棋点 */
		List<ChessPoint> nextList = new ArrayList<ChessPoint>();
		// depth counts the layers expanded so far and is passed on to the next call.
		depth++;
		for (int i = 0; i < curPointList.size(); i++) {
			// A point is marked visited when it is expanded, not when queued, so one layer can
			// queue the same point twice; the mark keeps it out of later layers. Callers must
			// clear all marks beforehand.
			curPointList.get(i).flagRunning = true;
			// 当前棋格与x,y相同
			if (curPointList.get(i).getLayoutX() == x
					&& curPointList.get(i).getLayoutY() == y) {
				// A neighbour equal to the target returns before it can be queued, so this test
				// matches only if the starting list already holds the target.
				return true;
			}
			// j takes -1 and then +1, covering the neighbours at smaller and larger y and at
			// smaller and larger x.
			for (int j = -1; j <= 1; j = j + 2) {
				if (curPointList.get(i).getLayoutY() + j >= 0
						&& curPointList.get(i).getLayoutY() + j < ChessLayout.HEIGHT) {
					// A vertical step needs both cells on RAILWAY and is never taken out of (1,5),
					// (3,5), (1,6) or (3,6), in either direction. Entering those points vertically
					// is still allowed.
					if ((GameScene.chessPoints[curPointList.get(i)
									.getLayoutX()][curPointList.get(i)
									.getLayoutY() + j].getStations() == ChessPoint.RAILWAY)
							&& (curPointList.get(i).getStations() == ChessPoint.RAILWAY)
							&& (!(curPointList.get(i).getLayoutY() == 5 && curPointList
									.get(i).getLayoutX() == 1))
							&& (!(curPointList.get(i).getLayoutY() == 5 && curPointList
									.get(i).getLayoutX() == 3))
							&& (!(curPointList.get(i).getLayoutY() == 6 && curPointList
									.get(i).getLayoutX() == 1))
							&& (!(curPointList.get(i).getLayoutY() == 6 && curPointList
									.get(i).getLayoutX() == 3))) {
						// 当前棋格与x,y相同
						if (curPointList.get(i).getLayoutX() == x
								&& curPointList.get(i).getLayoutY() + j == y) {
							// The target counts as reached even when a piece stands on it, which
							// lets an attack land on an enemy. This test runs before the emptiness
							// test below.
							return true;
						}
						// Only empty, unvisited neighbours join the next layer, so the search
						// never passes through a piece.
						if (!GameScene.chessPoints[curPointList.get(i)
								.getLayoutX()][curPointList.get(i)
								.getLayoutY()
								+ j].isFlagElement()
								&& !GameScene.chessPoints[curPointList.get(i)
										.getLayoutX()][curPointList.get(i)
										.getLayoutY() + j].flagRunning) {
							nextList.add(GameScene.chessPoints[curPointList.get(i)
									.getLayoutX()][curPointList.get(i)
									.getLayoutY() + j]);
						}
					}
				}
				if (curPointList.get(i).getLayoutX() + j >= 0
						&& curPointList.get(i).getLayoutX() + j < ChessLayout.WIDTH) {
					// A horizontal step only needs both cells on RAILWAY; no column pair is
					// excluded here.
					if ((curPointList.get(i).getStations() == ChessPoint.RAILWAY)
							&& (GameScene.chessPoints[curPointList.get(i)
									.getLayoutX()
									+ j][curPointList.get(i).getLayoutY()]
									.getStations() == ChessPoint.RAILWAY)) {
						// 当前棋格与x,y相同
						if (curPointList.get(i).getLayoutX() + j == x
								&& curPointList.get(i).getLayoutY() == y) {
							return true;
						}
						// Same rule as for vertical neighbours: empty and unvisited, or it is not
						// queued.
						if (!GameScene.chessPoints[curPointList.get(i)
								.getLayoutX()
								+ j][curPointList.get(i).getLayoutY()]
								.isFlagElement()
								&& !GameScene.chessPoints[curPointList.get(i)
										.getLayoutX()
										+ j][curPointList.get(i).getLayoutY()].flagRunning) {
							nextList.add(GameScene.chessPoints[curPointList.get(i)
									.getLayoutX()
									+ j][curPointList.get(i).getLayoutY()]);
						}
					}
				}
			}
		}
		// Recurses on the next layer. Example, with railway and empty cells at (0,2) and (0,3): a
		// search from (0,1) for (0,4) queues (0,2), then (0,3). On the third layer it sees (0,4)
		// as a neighbour of (0,3) and returns true.
		return gongBingNextStepPossible(nextList, x, y, depth);
	}

	/**
	 * 
	 * @Title: move
	 * @Description: 移动吃子
	 * @param mChessSprite
	 *            移动方棋子
	 * @param clickChess
	 *            被吃子
	 * @param specialPoint
	 * @param player
	 * @param playScene
	 * 
	 */
	public static void move(ChessSprite mChessSprite, ChessSprite clickChess,
			ChessPoint specialPoint, Player[] player, GameScene playScene) {

		// When either sprite is missing, or both are the same sprite, nothing changes and the turn
		// does not pass.
		if (mChessSprite == null) {
			return;
		}
		if (clickChess == null) {
			return;
		}
		if (mChessSprite == clickChess) {
			return;
		}
		// the preMoveCoord coord is needed for undo
		ChessPoint preMoveCoord = mChessSprite.getChessPoint();

		// 行棋动作
		if (mChessSprite.getChess().getTally() == 2
				|| clickChess.getChess().getTally() == 2) {// 有一方是炸弹，两个棋子都消失
			// A tally 2 on either side is tested before any rank comparison and removes both
			// sprites. So tally 9 attacking tally 2 ends as a trade, not a capture. Both points
			// lose their occupied flag and later get tally -1.
			mChessSprite.getChessPoint().setFlagElement(false);
			mChessSprite.getChessPoint().setChessTally(-1);
			// The vanished attacker's sprite still ends up holding the target point.
			mChessSprite.setChessPoint(clickChess.getChessPoint());
			clickChess.getChessPoint().setFlagElement(false);
			mChessSprite.setVisible(false);
			mChessSprite.setClickAble(false);
			clickChess.setVisible(false);
			clickChess.setClickAble(false);
			// player[0] holds the GameScene.playerChessColor side and player[1] the other, so each
			// sprite is removed from its own side's list.
			if (mChessSprite.getChess().getHua() == GameScene.playerChessColor) {
				player[0].getmChessSprite().remove(mChessSprite);
				player[1].getmChessSprite().remove(clickChess);
			} else {
				player[0].getmChessSprite().remove(clickChess);
				player[1].getmChessSprite().remove(mChessSprite);
			}
			// A point tally of -1 means no piece stands there.
			clickChess.getChessPoint().setChessTally(-1);
			// Out flags are cleared everywhere, then the target point and the attacker's former
			// point are marked. Points are marked here rather than sprites, and both sprites are
			// hidden.
			allSetOut(player);
			clickChess.getChessPoint().setOut(true);
			preMoveCoord.setOut(true);
		} else if (mChessSprite.getChess().getTally() > clickChess.getChess()
				.getTally()) {
			// 行棋动作方大于防御棋
			mChessSprite.getChessPoint().setFlagElement(false);
			// Capture: the origin is vacated and the attacker takes the target point. The target
			// point keeps its occupied flag because the attacker now stands there.
			mChessSprite.getChessPoint().setChessTally(-1);
			mChessSprite.setChessPoint(clickChess.getChessPoint());
			clickChess.setVisible(false);
			clickChess.setClickAble(false);
			// Removes the beaten defender from its own side's list.
			if (clickChess.getChess().getHua() == GameScene.playerChessColor) {
				player[0].getmChessSprite().remove(clickChess);
			} else {
				player[1].getmChessSprite().remove(clickChess);
			}
			// A point's tally stores the occupant's tally plus 100 times its hua. For example,
			// tally 7 with hua 1 gives 107.
			clickChess.getChessPoint().setChessTally(
					mChessSprite.getChess().getTally()
							+ mChessSprite.getChess().getHua() * 100);
			allSetOut(player);
			// The surviving attacker sprite and its origin are marked out.
			mChessSprite.setOut(true);
			preMoveCoord.setOut(true);
		} else if (mChessSprite.getChess().getTally() < clickChess.getChess()
				.getTally()) {

			// 行棋动作方小于防御棋
			// 则删除掉行棋动作方
			mChessSprite.getChessPoint().setFlagElement(false);
			// Failed attack: only the attacker is hidden and removed, and the defender and its
			// point are left as they were.
			mChessSprite.setChessPoint(clickChess.getChessPoint());
			mChessSprite.setVisible(false);
			mChessSprite.setClickAble(false);
			if (mChessSprite.getChess().getHua() == GameScene.playerChessColor) {
				player[0].getmChessSprite().remove(mChessSprite);
			} else {
				player[1].getmChessSprite().remove(mChessSprite);
			}
			// The surviving defender sprite and the attacker's origin are marked out.
			allSetOut(player);
			clickChess.setOut(true);
			preMoveCoord.setOut(true);
		} else {
			// 两个都消失
			mChessSprite.getChessPoint().setFlagElement(false);
			// Equal tallies: the same removal of both pieces as in the tally-2 case.
			mChessSprite.getChessPoint().setChessTally(-1);
			mChessSprite.setChessPoint(clickChess.getChessPoint());
			clickChess.getChessPoint().setFlagElement(false);
			mChessSprite.setVisible(false);
			mChessSprite.setClickAble(false);
			clickChess.setVisible(false);
			clickChess.setClickAble(false);
			if (mChessSprite.getChess().getHua() == GameScene.playerChessColor) {
				player[0].getmChessSprite().remove(mChessSprite);
				player[1].getmChessSprite().remove(clickChess);
			} else {
				player[0].getmChessSprite().remove(clickChess);
				player[1].getmChessSprite().remove(mChessSprite);
			}
			clickChess.getChessPoint().setChessTally(-1);
			allSetOut(player);
			// 下面设置最后一次棋子，防御棋已过期了
			clickChess.getChessPoint().setOut(true);
			// The attacker's former point is marked along with the target point.
			preMoveCoord.setOut(true);
		}

		// add to the undo list,the totalNotEat is set zero
		GameScene.undoSteps.add(new Movement(mChessSprite, clickChess,
				preMoveCoord, clickChess.getChessPoint()));
		// Any attack, whoever loses, resets the count of moves without a capture; moveToBlank
		// increments the same counter.
		GameScene.totalNotEat = 0;
		// 每一步都换人执行，
		if (GameScene.isPlayerRunning) {
			// Turn hand-off: after a move while GameScene.isPlayerRunning is true, the flag goes
			// false and startComputerMove is called on playScene. After a move while it is false,
			// the flag is simply set back to true.
			GameScene.isPlayerRunning = false;
			playScene.startComputerMove(playScene);
		} else {
			GameScene.isPlayerRunning = true;
		}
	}

	/**
	 * 
	 * @Title: moveToBlank
	 * @Description: 移动不吃子的移动
	 * @param mChessSprite
	 * @param blank
	 * @param specialPoint
	 * @param player
	 * @param playScene
	 * 
	 */
	public static void moveToBlank(ChessSprite mChessSprite, ChessPoint blank,
			ChessPoint specialPoint, Player[] player, GameScene playScene) {
		// All four arguments must be non-null, or the call does nothing and the turn does not
		// change. Legality is not rechecked here.
		if (mChessSprite != null && blank != null && player != null
				&& playScene != null) {
			// Saved before the sprite is reassigned, so the undo record and the out mark still see
			// the origin.
			ChessPoint preMoveCoord = mChessSprite.getChessPoint();
			// 行棋动作
			mChessSprite.getChessPoint().setFlagElement(false);
			// The origin gets -1, and the destination gets tally plus 100 times hua, the same
			// encoding move writes for a capture.
			mChessSprite.getChessPoint().setChessTally(-1);
			mChessSprite.setChessPoint(blank);
			blank.setChessTally(mChessSprite.getChess().getTally()
					+ mChessSprite.getChess().getHua() * 100);
			// Only the moved sprite and its origin stay marked out.
			allSetOut(player);
			mChessSprite.setOut(true);
			preMoveCoord.setOut(true);
			// add into the undo list.
			GameScene.undoSteps
					.add(new Movement(mChessSprite, null, preMoveCoord, blank));
			// the total not eat step plus one
			GameScene.totalNotEat++;
			// 每一步都换人执行，
			if (GameScene.isPlayerRunning) {
				// Same turn hand-off as in move.
				GameScene.isPlayerRunning = false;
				playScene.startComputerMove(playScene);
			} else {
				GameScene.isPlayerRunning = true;
			}
		}
	}

	/**
	 * 功能: 判断下一步步可到达的方法（只有一步）
	 * 
	 * @param curPoint
	 *            当前棋的位置
	 * @param x
	 * @param y
	 * @return
	 */
	public static boolean nextStepOnly(ChessPoint curPoint, int x, int y) {
		// j is -1 and then +1. A vertical neighbour counts unless the current point is (1,5),
		// (3,5), (1,6) or (3,6); from those points this method allows no vertical step in either
		// direction. A horizontal neighbour counts whenever it is in bounds.
		for (int j = -1; j <= 1; j = j + 2) {// -1,1
			if (curPoint.getLayoutY() + j >= 0
					&& curPoint.getLayoutY() + j < ChessLayout.HEIGHT
					&& !(curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 1)
					&& !(curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 3)
					&& !(curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 1)
					&& !(curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 3)

			) {
				// 当前棋格与x,y相同
				if (curPoint.getLayoutX() == x
						&& curPoint.getLayoutY() + j == y) {
					return true;
				}
			}
			if (curPoint.getLayoutX() + j >= 0
					&& curPoint.getLayoutX() + j < ChessLayout.WIDTH
					&& (curPoint.getLayoutX() + j == x)
					&& (curPoint.getLayoutY() == y)) {
				return true;
			}
		}
		// With no orthogonal match, the answer comes from the one-way diagonal table.
		return specialPoint(curPoint, x, y);
	}

	/**
	 * 功能: 判断下一步步可到达的方法（只有一步空格子）
	 * 
	 * @param curPoint
	 *            当前棋的位置
	 * @param x
	 * @param y
	 * @return
	 */
	public static boolean nextStepOnlyBlank(ChessPoint curPoint, int x, int y) {
		// Unlike nextStepOnly, only the crossing between rows 5 and 6 at columns 1 and 3 is
		// blocked. A step to y-1 is refused from row 6 there, so (1,5) to (1,4) passes here but
		// fails in nextStepOnly.
		if (curPoint.getLayoutY() - 1 >= 0
				&& curPoint.getLayoutY() - 1 < ChessLayout.HEIGHT
				&& !(curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 1)
				&& !(curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 3)) {
			// 当前棋格与x,y相同
			if (curPoint.getLayoutY() - 1 == y
					&& curPoint.getLayoutX() == x) {
				return true;
			}
		}
		// Left neighbour on the same row, always allowed when in bounds.
		if (curPoint.getLayoutX() - 1 >= 0
				&& curPoint.getLayoutX() - 1 < ChessLayout.WIDTH
				&& (curPoint.getLayoutY() == y)
				&& (curPoint.getLayoutX() - 1 == x)) {
			return true;
		}
		// A step to y+1 is refused only from (1,5) and (3,5).
		if (curPoint.getLayoutY() + 1 >= 0
				&& curPoint.getLayoutY() + 1 < ChessLayout.HEIGHT
				&& !(curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 1)
				&& !(curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 3)) {
			// 当前棋格与x,y相同
			if (curPoint.getLayoutY() + 1 == y
					&& curPoint.getLayoutX() == x) {
				return true;
			}
		}
		// Right neighbour on the same row.
		if (curPoint.getLayoutX() + 1 >= 0
				&& curPoint.getLayoutX() + 1 < ChessLayout.WIDTH
				&& (curPoint.getLayoutY() == y)
				&& (curPoint.getLayoutX() + 1 == x)) {
			return true;
		}

		// Falls back to the two-way diagonal table.
		return specialPointWithBlank(curPoint, x, y);
	}

	/**
	 * 功能: 特殊点，右x,y型棋格时
	 * 
	 * @return
	 */
	public static boolean specialPoint(ChessPoint curPoint, int x, int y) {
		// Attack diagonal table: each of the eight centers (x 1 or 3; y 2, 4, 7 or 9) reaches
		// three of its four diagonal neighbours, and only a center may start the move. For
		// example, (1,2) reaches (0,1), (2,1) and (0,3), but (0,1) does not reach (1,2) here.
		if ((curPoint.getLayoutY() == 2 && curPoint.getLayoutX() == 1)
				&& ((y == 1 && x == 0) || (y == 1 && x == 2) || (y == 3 && x == 0))) {
			return true;
		}
		// Center (3,2): the missing corner is (2,3).
		if ((curPoint.getLayoutY() == 2 && curPoint.getLayoutX() == 3)
				&& ((y == 1 && x == 2) || (y == 1 && x == 4) || (y == 3 && x == 4))) {
			return true;
		}
		if ((curPoint.getLayoutY() == 4 && curPoint.getLayoutX() == 1)
				&& ((y == 3 && x == 0) || (y == 5 && x == 0) || (y == 5 && x == 2))) {
			return true;
		}
		if ((curPoint.getLayoutY() == 4 && curPoint.getLayoutX() == 3)
				&& ((y == 3 && x == 4) || (y == 5 && x == 2) || (y == 5 && x == 4))) {
			return true;
		}
		if ((curPoint.getLayoutY() == 7 && curPoint.getLayoutX() == 1)
				&& ((y == 6 && x == 0) || (y == 6 && x == 2) || (y == 8 && x == 0))) {
			return true;
		}
		if ((curPoint.getLayoutY() == 7 && curPoint.getLayoutX() == 3)
				&& ((y == 6 && x == 2) || (y == 6 && x == 4) || (y == 8 && x == 4))) {
			return true;
		}
		if ((curPoint.getLayoutY() == 9 && curPoint.getLayoutX() == 1)
				&& ((y == 8 && x == 0) || (y == 10 && x == 0) || (y == 10 && x == 2))){
			return true;
		}
		if ((curPoint.getLayoutY() == 9 && curPoint.getLayoutX() == 3)
				&& ((y == 8 && x == 4) || (y == 10 && x == 2) || (y == 10 && x == 4))) {
			return true;
		}
		// Every other pair, including every move that ends on a center.
		return false;
	}

	/**
	 * 功能: 特殊点，右x,y型棋格时
	 * 
	 * @return
	 */
	public static boolean specialPointWithBlank(ChessPoint curPoint, int x, int y) {

		// Blank-move diagonal table: each center links to all four diagonal neighbours, and each
		// pair appears again in reverse, so the link works both ways. For example, (1,2) to (2,3)
		// and (0,1) to (1,2) both return true, while specialPoint refuses both.
		if ((curPoint.getLayoutY() == 2 && curPoint.getLayoutX() == 1)
				&& ((y == 1 && x == 0) || (y == 1 && x == 2)
						|| (y == 3 && x == 0) || (y == 3 && x == 2))) {
			return true;
		}
		// Reverse direction: a corner moving onto center (1,2).
		if ((y == 2 && x == 1)
				&& ((curPoint.getLayoutY() == 1 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 1 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (3,2) moving to any of its four corners.
		if ((curPoint.getLayoutY() == 2 && curPoint.getLayoutX() == 3)
				&& ((y == 1 && x == 2) || (y == 1 && x == 4)
						|| (y == 3 && x == 4) || (y == 3 && x == 2))) {
			return true;
		}
		// A corner moving onto center (3,2).
		if ((y == 2 && x == 3)
				&& ((curPoint.getLayoutY() == 1 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 1 && curPoint.getLayoutX() == 4)
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 4) 
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (1,4) outward.
		if ((curPoint.getLayoutY() == 4 && curPoint.getLayoutX() == 1)
				&& ((y == 3 && x == 0) || (y == 3 && x == 2)
						|| (y == 5 && x == 0) || (y == 5 && x == 2))) {
			return true;
		}
		// A corner moving onto center (1,4).
		if ((y == 4 && x == 1)
				&& ((curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (3,4) outward.
		if ((curPoint.getLayoutY() == 4 && curPoint.getLayoutX() == 3)
				&& ((y == 3 && x == 4) || (y == 3 && x == 2)
						|| (y == 5 && x == 2) || (y == 5 && x == 4))) {
			return true;
		}
		// A corner moving onto center (3,4).
		if ((y == 4 && x == 3)
				&& ((curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 4)
						|| (curPoint.getLayoutY() == 3 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 2) || (curPoint.getLayoutY() == 5 && curPoint.getLayoutX() == 4))) {
			return true;
		}
		// Center (1,7) outward.
		if ((curPoint.getLayoutY() == 7 && curPoint.getLayoutX() == 1)
				&& ((y == 6 && x == 0) || (y == 6 && x == 2)
						|| (y == 8 && x == 0) || (y == 8 && x == 2))) {
			return true;
		}
		// A corner moving onto center (1,7).
		if ((y == 7 && x == 1)
				&& ((curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 0) ||
						(curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (3,7) outward.
		if ((curPoint.getLayoutY() == 7 && curPoint.getLayoutX() == 3)
				&& ((y == 6 && x == 2) || (y == 6 && x == 4)
						|| (y == 8 && x == 4) || (y == 8 && x == 2))) {
			return true;
		}
		// A corner moving onto center (3,7).
		if ((y == 7 && x == 3)
				&& ((curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 6 && curPoint.getLayoutX() == 4)
						|| (curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 4) || (curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (1,9) outward.
		if ((curPoint.getLayoutY() == 9 && curPoint.getLayoutX() == 1)
				&& ((y == 8 && x == 0) || (y == 8 && x == 2)
						|| (y == 10 && x == 0) || (y == 10 && x == 2))) {
			return true;
		}
		// A corner moving onto center (1,9).
		if ((y == 9 && x == 1)
				&& ((curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 0)
						|| (curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 10 && curPoint.getLayoutX() == 0) || (curPoint.getLayoutY() == 10 && curPoint.getLayoutX() == 2))) {
			return true;
		}
		// Center (3,9) outward.
		if ((curPoint.getLayoutY() == 9 && curPoint.getLayoutX() == 3)
				&& ((y == 8 && x == 4) || (y == 8 && x == 2)
						|| (y == 10 && x == 2) || (y == 10 && x == 4))) {
			return true;
		}
		// A corner moving onto center (3,9).
		if ((y == 9 && x == 3)
				&& ((curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 4)
						|| (curPoint.getLayoutY() == 8 && curPoint.getLayoutX() == 2)
						|| (curPoint.getLayoutY() == 10 && curPoint.getLayoutX() == 2) || (curPoint.getLayoutY() == 10 && curPoint.getLayoutX() == 4))) {
			return true;
		}
		// No diagonal link joins the two points.
		return false;
	}

}
