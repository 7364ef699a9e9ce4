/*
 * Decides whether the piece on one ChessPoint may capture the piece on another (checkMovePoint) or
 * move onto an empty cell (checkMoveToBlankPoint). Each cell's chess tally holds rank as tally %
 * 100 and side as tally / 100, with -1 for an empty cell, and both entry points branch on the
 * moving piece's rank. Reach is built from three tests: a single step (nextStepOnlyBlank, which
 * falls back to the fixed diagonal links in specialPointWithBlank), a straight run over railway
 * cells (inline loops or currentMoreStepBlank), and, for rank 3 only, a breadth-first railway
 * search (gongBingNextStepPossible). That search marks visited cells through the shared
 * flagRunning field, so each entry point clears the marks over the whole board before any test
 * runs.
 */
package com.zaltetec.game.ac.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper: every method is static and works only on the ChessPoint objects and the array
 * passed in, writing nothing but their flagRunning marks.
 */
public class CheckMoveWithClone {
    /*
     * 判斷是否可以吃子
     */
    public static boolean checkMovePoint(ChessPoint point1,
            ChessPoint point2, ChessPoint[][] layoutPoints) {
        // Returns true when the piece at point1 may take the piece at point2. Both must be
        // non-null, distinct and occupied. The rules then depend on point1's rank; ChessLayout
        // stores getTally() + getHua() * 100, so tally 5 with hua 2 becomes 205, which is rank 5
        // of side 2.
        if (point1 == point2 || point1 == null || point2 == null
                || point1.getChessTally() == -1 || point2.getChessTally() == -1)
            return false;// 等於自己時返回 false
        // gongBingNextStepPossible marks visited points with flagRunning and never clears them, so
        // every check clears the whole board first. Without this, marks left by an earlier search
        // would block paths in this one.
        for (int i = 0; i < ChessLayout.WIDTH; i++) {
            for (int j = 0; j < ChessLayout.HEIGHT; j++) {
                layoutPoints[i][j].flagRunning = false;
            }
        }
        // 這兩類棋子不能移動
        if (point1.getChessTally() != -1
                && point1.getChessTally() % 100 == 0
                || point1.getChessTally() % 100 == 1) {
            return false;
        } else if (point1.getChessTally() % 100 == 3) {// 對兵單獨處理
            // The attacker's rank is 3, so any piece of the other side with rank 0 to 3 passes
            // this test, as long as it does not stand on a CAMP cell.
            if (point1.getChessTally() % 100 >= point2.getChessTally() % 100
                    && point1.getChessTally() / 100 != point2.getChessTally() / 100
                    && point2.getStations() != ChessPoint.CAMP) {
                // The search frontier starts as just the attacker's own cell.
                List<ChessPoint> gongBingPoint = new ArrayList<ChessPoint>();
                gongBingPoint.add(point1);
                // A rank-0 target can be taken only once its side has no rank-1 piece left
                // anywhere on the board. The scan below checks every cell for one; empty cells
                // hold -1, and -1 % 100 is -1, so they never match.
                if (point2.getChessTally() != -1
                        && point2.getChessTally() % 100 == 0) {
                    // 兵吃雷的特殊處理
                    for (int i = 0; i < ChessLayout.WIDTH; i++) {
                        for (int j = 0; j < ChessLayout.HEIGHT; j++) {
                            if (layoutPoints[i][j].getChessTally() % 100 == 1
                                    && layoutPoints[i][j].getChessTally() / 100 == point2.getChessTally() / 100) {
                                return false;
                            }
                        }
                    }
                    // Reach is tried first as one step (orthogonal or a fixed diagonal) and only
                    // then as a railway search. The occupied target still counts as reached,
                    // because both tests compare coordinates before looking at occupancy.
                    boolean nextstep = nextStepOnlyBlank(point1,
                            point2.getLayoutX(), point2.getLayoutY());
                    if (!nextstep) {
                        nextstep = gongBingNextStepPossible(gongBingPoint,
                                point2.getLayoutX(), point2.getLayoutY(), 0, layoutPoints);
                    }
                    return nextstep;
                }
                // The same reach test, for targets of rank 1 to 3.
                boolean nextstep = nextStepOnlyBlank(point1,
                        point2.getLayoutX(), point2.getLayoutY());
                if (!nextstep) {
                    nextstep = gongBingNextStepPossible(gongBingPoint,
                            point2.getLayoutX(), point2.getLayoutY(), 0, layoutPoints);
                }
                return nextstep;
            } else {
                // The target is on the same side, outranks the attacker, or stands on a CAMP cell.
                return false;
            }
        } else if (point1.getChessTally() % 100 == 2) { // 對炮單獨處理
            // Rank 2 ignores relative rank: it can take any piece of the other side except ranks 0
            // and 1, provided the target is not on a CAMP cell.
            if (point2.getChessTally() == -1 || point2.getChessTally() % 100 == 0
                    || point2.getChessTally() % 100 == 1
                    || point1.getChessTally() / 100 == point2.getChessTally() / 100
                    || point2.getStations() == ChessPoint.CAMP) {
                return false;
            }
            // Same row: a neighbour one column away is always reachable, whatever its station.
            // Otherwise every cell from attacker to target, both included, must be RAILWAY, and
            // every cell strictly between must not report isFlagElement. Example: from x=0 to x=3,
            // cells 0 to 3 must be railway and cells 1 and 2 must be unflagged.
            if (point1.getLayoutY() == point2.getLayoutY()) {
                if (point1.getLayoutX() - point2.getLayoutX() == 1
                        || point1.getLayoutX() - point2.getLayoutX() == -1) {
                    return true;
                }
                if (point1.getLayoutX() > point2.getLayoutX()) {
                    for (int i = point1.getLayoutX(); i >= point2.getLayoutX(); i--) {
                        if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                            return false;
                        } else if (i != point1.getLayoutX() && i != point2.getLayoutX()) {
                            if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                                return false;
                            }
                        }
                    }
                } else {
                    for (int i = point1.getLayoutX(); i <= point2.getLayoutX(); i++) {
                        if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                            return false;
                        } else if (i != point1.getLayoutX() && i != point2.getLayoutX()) {
                            if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                                return false;
                            }
                        }
                    }
                }
                // Reached only when every cell on the run passed both tests.
                return true;
            } else if (point1.getLayoutY() > point2.getLayoutY()
                    && point1.getLayoutX() == point2.getLayoutX()) {
                // One step along the column is allowed except between rows 5 and 6 in columns 1
                // and 3. X is equal here, so the two-sided test reduces to those two pairs of
                // cells.
                if (point1.getLayoutY() - point2.getLayoutY() == 1) {
                    if ((point1.getLayoutY() == 5
                            && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                            && point2.getLayoutY() == 6
                            && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))
                            || (point1.getLayoutY() == 6
                            && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                            && point2.getLayoutY() == 5
                            && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))) {
                        return false;
                    } else {
                        return true;
                    }
                }
                // Longer vertical runs use the same railway-and-clear rule as the row case,
                // walking from the attacker's row down to the target's.
                for (int j = point1.getLayoutY(); j >= point2.getLayoutY(); j--) {
                    if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                        return false;
                    } else if (j != point1.getLayoutY() && j != point2.getLayoutY()) {
                        if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                            return false;
                        }
                    }
                }
                return true;
            } else if (point1.getLayoutY() < point2.getLayoutY()
                    && point1.getLayoutX() == point2.getLayoutX()) {
                // Mirror of the case above, for a target in a higher-numbered row.
                if (point1.getLayoutY() - point2.getLayoutY() == -1) {
                    if ((point1.getLayoutY() == 5
                            && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                            && point2.getLayoutY() == 6
                            && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))
                            || (point1.getLayoutY() == 6
                            && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                            && point2.getLayoutY() == 5
                            && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))) {
                        return false;
                    } else {
                        return true;
                    }
                }
                // Walks upward from the attacker's row to the target's; any non-railway cell or
                // flagged cell in between ends the run.
                for (int j = point1.getLayoutY(); j <= point2.getLayoutY(); j++) {
                    if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                        return false;
                    } else if (j != point1.getLayoutY() && j != point2.getLayoutY()) {
                        if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                            return false;
                        }
                    }
                }
                return true;
            } else {
                // Neither the same row nor the same column: only the fixed one-step diagonal links
                // count.
                return specialPointWithBlank(point1,
                        point2.getLayoutX(), point2.getLayoutY());
            }
        } else {
            // All other ranks take a piece of the other side with equal or lower rank, and never
            // ranks 0 or 1. Equal ranks pass, so rank 5 may take rank 5.
            if (point1.getChessTally() % 100 >= point2.getChessTally() % 100
                    && point1.getChessTally() / 100 != point2.getChessTally() / 100
                    && point2.getChessTally() % 100 != 1
                    && point2.getChessTally() != -1
                    && point2.getChessTally() % 100 != 0) {
                // From here on, the geometry is the same as in the rank-2 branch.
                if (point2.getStations() != ChessPoint.CAMP) {
                    if (point1.getLayoutY() == point2.getLayoutY()) {
                        if (point1.getLayoutX() - point2.getLayoutX() == 1
                                || point1.getLayoutX() - point2.getLayoutX() == -1) {
                            return true;
                        }
                        if (point1.getLayoutX() > point2.getLayoutX()) {
                            for (int i = point1.getLayoutX(); i >= point2.getLayoutX(); i--) {
                                if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                                    return false;
                                } else if (i != point1.getLayoutX() && i != point2.getLayoutX()) {
                                    if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                                        return false;
                                    }
                                    continue;
                                }
                            }
                        } else {
                            for (int i = point1.getLayoutX(); i <= point2.getLayoutX(); i++) {
                                if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                                    return false;
                                } else if (i != point1.getLayoutX() && i != point2.getLayoutX()) {
                                    if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                                        return false;
                                    }
                                    continue;
                                }
                            }
                        }
                        // Every cell of the row run was railway and every cell in between was
                        // clear.
                        return true;
                    } else if (point1.getLayoutY() > point2.getLayoutY()
                            && point1.getLayoutX() == point2.getLayoutX()) {
                        if (point1.getLayoutY() - point2.getLayoutY() == 1) {
                            if ((point1.getLayoutY() == 5
                                    && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                                    && point2.getLayoutY() == 6
                                    && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))
                                    || (point1.getLayoutY() == 6
                                    && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                                    && point2.getLayoutY() == 5
                                    && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        for (int j = point1.getLayoutY(); j >= point2.getLayoutY(); j--) {
                            if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                                return false;
                            } else if (j != point1.getLayoutY() && j != point2.getLayoutY()) {
                                if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                                    return false;
                                }
                                continue;
                            }
                        }
                        // The downward column run passed.
                        return true;
                    } else if (point1.getLayoutY() < point2.getLayoutY()
                            && point1.getLayoutX() == point2.getLayoutX()) {
                        if (point1.getLayoutY() - point2.getLayoutY() == -1) {
                            if ((point1.getLayoutY() == 5
                                    && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                                    && point2.getLayoutY() == 6
                                    && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))
                                    || (point1.getLayoutY() == 6
                                    && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                                    && point2.getLayoutY() == 5
                                    && (point2.getLayoutX() == 1 || point2.getLayoutX() == 3))) {
                                return false;
                            } else {
                                return true;
                            }
                        }
                        for (int j = point1.getLayoutY(); j <= point2.getLayoutY(); j++) {
                            if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                                return false;
                            } else if (j != point1.getLayoutY() && j != point2.getLayoutY()) {
                                if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                                    return false;
                                }
                                continue;
                            }
                        }
                        // The upward column run passed.
                        return true;
                    } else {
                        // Targets off the attacker's row and column can only be reached by a
                        // diagonal link.
                        return specialPointWithBlank(point1,
                                point2.getLayoutX(), point2.getLayoutY());
                    }
                } else {
                    // The target stands on a CAMP cell.
                    return false;
                }
            } else {
                // The rank, side or target-type test failed.
                return false;
            }
        }
    }

    /*
     * 判斷是否可以移動到空的點
     */
    public static boolean checkMoveToBlankPoint(ChessPoint point1,
            ChessPoint point2, ChessPoint[][] layoutPoints) {
        // Returns true when the piece at point1 may move onto the empty cell point2 (tally -1).
        // point2 is read before any null check, so it must not be null.
        if (point2.getChessTally() != -1 || point1 == null || point1 == point2
                || point1.getChessTally() == -1)
            return false;
        // The same flagRunning reset as in checkMovePoint; it is needed before the rank-3 search.
        for (int i = 0; i < ChessLayout.WIDTH; i++) {
            for (int j = 0; j < ChessLayout.HEIGHT; j++) {
                layoutPoints[i][j].flagRunning = false;
            }
        }
        // 這兩類棋子不能移動
        if (point1.getChessTally() != -1
                && point1.getChessTally() % 100 == 1
                || point1.getChessTally() % 100 == 0) {
            return false;
        } else {
            // Rank 3 may follow any connected railway path to the empty cell. The path turns at
            // railway junctions and stops at cells that report isFlagElement.
            if (point1.getChessTally() % 100 == 3) {
                List<ChessPoint> gongBingPoint = new ArrayList<ChessPoint>();
                gongBingPoint.add(point1);
                boolean nextstep = nextStepOnlyBlank(point1,
                        point2.getLayoutX(), point2.getLayoutY());
                if (!nextstep) {
                    nextstep = gongBingNextStepPossible(gongBingPoint,
                            point2.getLayoutX(), point2.getLayoutY(), 0, layoutPoints);
                }
                return nextstep;
            } else {
                // Rank 2 and the remaining movable ranks take the same route: one step, or else a
                // straight railway run.
                if (point1.getChessTally() % 100 == 2) {
                    boolean nextstep = nextStepOnlyBlank(point1,
                            point2.getLayoutX(), point2.getLayoutY());
                    if (!nextstep) {
                        nextstep = currentMoreStepBlank(point1,
                                point2.getLayoutX(), point2.getLayoutY(), 0, layoutPoints);
                    }
                    return nextstep;
                } else {
                    boolean nextstep = nextStepOnlyBlank(point1,
                            point2.getLayoutX(), point2.getLayoutY());
                    if (!nextstep) {
                        nextstep = currentMoreStepBlank(point1,
                                point2.getLayoutX(), point2.getLayoutY(), 0, layoutPoints);
                    }
                    return nextstep;
                }
            }
        }
    }

    /*
     * 判斷是否可以沿直線走多步到空的點
     */
    public static boolean currentMoreStepBlank(ChessPoint point1,
            int endpointX, int endpointY, int times, ChessPoint[][] layoutPoints) {
        // Tests a straight run from point1 to the endpoint. They must share a row or a column,
        // every cell on the way (both ends included) must be RAILWAY, and cells strictly between
        // must not report isFlagElement. A diagonal or any other placement returns false. Example:
        // point1 at (2,0) to (2,4) needs cells (2,0) through (2,4) on railway, with (2,1), (2,2)
        // and (2,3) unflagged.
        if (point1.getLayoutY() == endpointY) {
            if (point1.getLayoutX() > endpointX) {
                for (int i = point1.getLayoutX(); i >= endpointX; i--) {
                    if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                        return false;
                    } else if (i != point1.getLayoutX() && i != endpointX) {
                        if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                            return false;
                        }
                    }
                }
            } else {
                for (int i = point1.getLayoutX(); i <= endpointX; i++) {
                    if (layoutPoints[i][point1.getLayoutY()].getStations() != ChessPoint.RAILWAY) {
                        return false;
                    } else if (i != point1.getLayoutX() && i != endpointX) {
                        if (layoutPoints[i][point1.getLayoutY()].isFlagElement()) {
                            return false;
                        }
                    }
                }
            }
            // The horizontal run passed; the row case has no row 5/6 exclusion.
            return true;
        } else {
            if (point1.getLayoutY() > endpointY
                    && point1.getLayoutX() == endpointX) {
                // Walks downward in y from point1's row to the endpoint's row.
                for (int j = point1.getLayoutY(); j >= endpointY; j--) {
                    if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                        return false;
                    } else if (j != point1.getLayoutY() && j != endpointY) {
                        if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                            return false;
                        }
                    }
                    // Rejects a move from row 6 to row 5 in column 1 or 3. It depends only on the
                    // endpoints, so it gives the same answer on every pass of the loop.
                    if (!(point1.getLayoutY() == 6
                            && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                            && endpointY == 5
                            && (endpointX == 1 || endpointX == 3))) {

                    } else {
                        return false;
                    }
                }
                // The downward run passed.
                return true;
            } else {
                if (point1.getLayoutY() < endpointY
                        && point1.getLayoutX() == endpointX) {
                    // Walks upward in y from point1's row to the endpoint's row.
                    for (int j = point1.getLayoutY(); j <= endpointY; j++) {
                        if (layoutPoints[point1.getLayoutX()][j].getStations() != ChessPoint.RAILWAY) {
                            return false;
                        } else if (j != point1.getLayoutY() && j != endpointY) {
                            if (layoutPoints[point1.getLayoutX()][j].isFlagElement()) {
                                return false;
                            }
                        }
                        // The upward counterpart: rejects a move from row 5 to row 6 in column 1
                        // or 3.
                        if (!(point1.getLayoutY() == 5
                                && (point1.getLayoutX() == 1 || point1.getLayoutX() == 3)
                                && endpointY == 6
                                && (endpointX == 1 || endpointX == 3))) {

                        } else {
                            return false;
                        }
                    }
                    return true;
                } else {
                    // point1 and the endpoint share neither a row nor a column.
                    return false;
                }
            }
        }
    }

    /*
     * 判斷兵是否可以到達目標點， 遞歸
     */
    public static boolean gongBingNextStepPossible(
            List<ChessPoint> gongBingPoint, int endpointX, int endpointY,
            int times, ChessPoint[][] layoutPoints) {
        // 倒數第二個參數是遞歸次數，超過70則中止遞歸
        times++;
        // Each call handles one round of a breadth-first search: gongBingPoint holds the cells
        // reached in the previous round, and gongBingPoint2 collects the next round. A target k
        // railway steps away is found while round k is expanded, so paths of up to 70 steps
        // succeed. An empty frontier is not tested, so an unreachable target is rejected only when
        // the counter passes 70.
        if (times > 70) {
            return false;
        }
        // The next round's frontier, built from the unvisited, unflagged railway neighbours of
        // this round's cells.
        List<ChessPoint> gongBingPoint2 = new ArrayList<ChessPoint>();
        for (int i = 0; i < gongBingPoint.size(); i++) {
            // Marks the cell as visited so that later rounds do not queue it again. Only the
            // callers clear these marks.
            gongBingPoint.get(i).flagRunning = true;
            if (gongBingPoint.get(i).getLayoutX() == endpointX
                    && gongBingPoint.get(i).getLayoutY() == endpointY) {
                // This is reached only for the start cell when it already equals the endpoint;
                // later targets are caught while neighbours are expanded.
                return true;
            } else {
                // j = -1 and j = +1 give the two vertical and the two horizontal neighbours.
                for (int j = -1; j <= 1; j += 2) {
                    // Vertical steps need both cells on railway and are never taken out of the
                    // cells (x,y) (1,5), (3,5), (1,6) or (3,6). Those cells can still be entered
                    // from above or below, but the search cannot leave them vertically.
                    if (gongBingPoint.get(i).getLayoutY() + j >= 0
                            && gongBingPoint.get(i).getLayoutY() + j < ChessLayout.HEIGHT
                            && layoutPoints[gongBingPoint.get(i).getLayoutX()][gongBingPoint
                            .get(i).getLayoutY() + j].getStations() == ChessPoint.RAILWAY
                            && gongBingPoint.get(i).getStations() == ChessPoint.RAILWAY
                            && !(gongBingPoint.get(i).getLayoutY() == 5
                            && gongBingPoint.get(i).getLayoutX() == 1)
                            && !(gongBingPoint.get(i).getLayoutY() == 5
                            && gongBingPoint.get(i).getLayoutX() == 3)
                            && !(gongBingPoint.get(i).getLayoutY() == 6
                            && gongBingPoint.get(i).getLayoutX() == 1)
                            && !(gongBingPoint.get(i).getLayoutY() == 6
                            && gongBingPoint.get(i).getLayoutX() == 3)) {
                        // The target is accepted before the occupancy test, so an occupied target
                        // can end a capture search while occupied cells elsewhere block the path.
                        if (gongBingPoint.get(i).getLayoutX() == endpointX
                                && gongBingPoint.get(i).getLayoutY() + j == endpointY) {
                            return true;
                        } else if (!layoutPoints[gongBingPoint.get(i)
                                .getLayoutX()][gongBingPoint.get(i)
                                .getLayoutY() + j].isFlagElement()
                                && !layoutPoints[gongBingPoint.get(i)
                                .getLayoutX()][gongBingPoint.get(i)
                                .getLayoutY() + j].flagRunning) {
                            // One cell can be queued twice in the same round when two frontier
                            // cells share it, because it is marked only when it is processed.
                            gongBingPoint2.add(layoutPoints[gongBingPoint.get(i)
                                    .getLayoutX()][gongBingPoint.get(i).getLayoutY() + j]);
                        }
                    }
                    // Horizontal steps need both cells on railway and have no row or column
                    // exclusions.
                    if (gongBingPoint.get(i).getLayoutX() + j >= 0
                            && gongBingPoint.get(i).getLayoutX() + j < ChessLayout.WIDTH
                            && gongBingPoint.get(i).getStations() == ChessPoint.RAILWAY
                            && layoutPoints[gongBingPoint.get(i).getLayoutX() + j][gongBingPoint
                            .get(i).getLayoutY()].getStations() == ChessPoint.RAILWAY) {
                        if (gongBingPoint.get(i).getLayoutX() + j == endpointX
                                && gongBingPoint.get(i).getLayoutY() == endpointY) {
                            return true;
                        } else if (!layoutPoints[gongBingPoint.get(i)
                                .getLayoutX() + j][gongBingPoint.get(i)
                                .getLayoutY()].isFlagElement()
                                && !layoutPoints[gongBingPoint.get(i)
                                .getLayoutX() + j][gongBingPoint.get(i)
                                .getLayoutY()].flagRunning) {
                            gongBingPoint2.add(layoutPoints[gongBingPoint.get(i)
                                    .getLayoutX() + j][gongBingPoint.get(i).getLayoutY()]);
                        }
                    }
                }
            }
        }
        // Recurses with the next round; the counter is passed on so the limit of 70 covers the
        // whole search.
        return gongBingNextStepPossible(gongBingPoint2, endpointX, endpointY,
                times, layoutPoints);
    }

    /*
     * 判斷是否可以走一步
     */
    public static boolean nextStepOnlyBlank(ChessPoint point1, int endpointX,
            int endpointY) {
        // Accepts a single orthogonal step to the endpoint, checking coordinates only, not
        // stations or occupancy; callers check whether the target is empty or can be taken. An
        // upward step (y - 1) from (1,6) or (3,6) and a downward step (y + 1) from (1,5) or (3,5)
        // are refused, so in this test columns 1 and 3 have no link between rows 5 and 6.
        if (point1.getLayoutY() - 1 >= 0
                && point1.getLayoutY() - 1 < ChessLayout.HEIGHT
                && !(point1.getLayoutY() == 6 && point1.getLayoutX() == 1)
                && !(point1.getLayoutY() == 6 && point1.getLayoutX() == 3)
                && point1.getLayoutY() - 1 == endpointY
                && point1.getLayoutX() == endpointX) {
            return true;
        } else if (point1.getLayoutX() - 1 >= 0
                && point1.getLayoutX() - 1 < ChessLayout.WIDTH
                && point1.getLayoutY() == endpointY
                && point1.getLayoutX() - 1 == endpointX) {
            // A step to the left is accepted on any row; the same holds for the step to the right
            // below.
            return true;
        } else if (point1.getLayoutY() + 1 >= 0
                && point1.getLayoutY() + 1 < ChessLayout.HEIGHT
                && !(point1.getLayoutY() == 5 && point1.getLayoutX() == 1)
                && !(point1.getLayoutY() == 5 && point1.getLayoutX() == 3)
                && point1.getLayoutY() + 1 == endpointY
                && point1.getLayoutX() == endpointX) {
            return true;
        } else if (point1.getLayoutX() + 1 >= 0
                && point1.getLayoutX() + 1 < ChessLayout.WIDTH
                && point1.getLayoutY() == endpointY
                && point1.getLayoutX() + 1 == endpointX) {
            return true;
        } else {
            // The endpoint is not an orthogonal neighbour, so only a diagonal link can remain.
            return specialPointWithBlank(point1, endpointX,
                    endpointY);
        }
    }

    /*
     * 斜線點特殊處理
     */
    public static boolean specialPointWithBlank(ChessPoint point1,
            int endpointX, int endpointY) {
        // Fixed one-step diagonal links: each of the cells (x,y) (1,2), (3,2), (1,4), (3,4),
        // (1,7), (3,7), (1,9) and (3,9) connects to its four diagonal neighbours, and every link
        // is listed in both directions. Example: point1 (0,1) to endpoint (1,2) matches the second
        // clause. No station or occupancy is checked.
        if (point1.getLayoutY() == 2 && point1.getLayoutX() == 1
                && ((endpointY == 1 && endpointX == 0)
                || (endpointY == 1 && endpointX == 2)
                || (endpointY == 3 && endpointX == 0)
                || (endpointY == 3 && endpointX == 2))
                || (endpointY == 2 && endpointX == 1
                && ((point1.getLayoutY() == 1 && point1.getLayoutX() == 0)
                || (point1.getLayoutY() == 1 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 3 && point1.getLayoutX() == 0)
                || (point1.getLayoutY() == 3 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 2 && point1.getLayoutX() == 3 && ((endpointY == 1 && endpointX == 2)
                || (endpointY == 1 && endpointX == 4)
                || (endpointY == 3 && endpointX == 4) || (endpointY == 3 && endpointX == 2)))
                || (endpointY == 2
                && endpointX == 3
                && ((point1.getLayoutY() == 1 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 1 && point1.getLayoutX() == 4)
                || (point1.getLayoutY() == 3 && point1.getLayoutX() == 4) || (point1.getLayoutY() == 3 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 4
                && point1.getLayoutX() == 1
                && ((endpointY == 3 && endpointX == 0)
                || (endpointY == 3 && endpointX == 2)
                || (endpointY == 5 && endpointX == 0) || (endpointY == 5 && endpointX == 2)))
                || (endpointY == 4
                && endpointX == 1
                && ((point1.getLayoutY() == 3 && point1.getLayoutX() == 0)
                || (point1.getLayoutY() == 3 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 5 && point1.getLayoutX() == 0) || (point1.getLayoutY() == 5 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 4 && point1.getLayoutX() == 3 && ((endpointY == 3 && endpointX == 4)
                || (endpointY == 3 && endpointX == 2)
                || (endpointY == 5 && endpointX == 2) || (endpointY == 5 && endpointX == 4)))
                || (endpointY == 4
                && endpointX == 3
                && ((point1.getLayoutY() == 3 && point1.getLayoutX() == 4)
                || (point1.getLayoutY() == 3 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 5 && point1.getLayoutX() == 2) || (point1.getLayoutY() == 5 && point1.getLayoutX() == 4)))
                || (point1.getLayoutY() == 7
                && point1.getLayoutX() == 1
                && ((endpointY == 6 && endpointX == 0)
                || (endpointY == 6 && endpointX == 2)
                || (endpointY == 8 && endpointX == 0) || (endpointY == 8 && endpointX == 2)))
                || (endpointY == 7
                && endpointX == 1
                && ((point1.getLayoutY() == 6 && point1.getLayoutX() == 0)
                || (point1.getLayoutY() == 6 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 8 && point1.getLayoutX() == 0) || (point1.getLayoutY() == 8 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 7 && point1.getLayoutX() == 3 && ((endpointY == 6 && endpointX == 2)
                || (endpointY == 6 && endpointX == 4)
                || (endpointY == 8 && endpointX == 4) || (endpointY == 8 && endpointX == 2)))
                || (endpointY == 7
                && endpointX == 3
                && ((point1.getLayoutY() == 6 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 6 && point1.getLayoutX() == 4)
                || (point1.getLayoutY() == 8 && point1.getLayoutX() == 4) || (point1.getLayoutY() == 8 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 9
                && point1.getLayoutX() == 1
                && ((endpointY == 8 && endpointX == 0)
                || (endpointY == 8 && endpointX == 2)
                || (endpointY == 10 && endpointX == 0) || (endpointY == 10 && endpointX == 2)))
                || (endpointY == 9
                && endpointX == 1
                && ((point1.getLayoutY() == 8 && point1.getLayoutX() == 0)
                || (point1.getLayoutY() == 8 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 10 && point1.getLayoutX() == 0) || (point1.getLayoutY() == 10 && point1.getLayoutX() == 2)))
                || (point1.getLayoutY() == 9 && point1.getLayoutX() == 3 && ((endpointY == 8 && endpointX == 4)
                || (endpointY == 8 && endpointX == 2)
                || (endpointY == 10 && endpointX == 2) || (endpointY == 10 && endpointX == 4)))
                || (endpointY == 9
                && endpointX == 3
                && ((point1.getLayoutY() == 8 && point1.getLayoutX() == 4)
                || (point1.getLayoutY() == 8 && point1.getLayoutX() == 2)
                || (point1.getLayoutY() == 10 && point1.getLayoutX() == 2) || (point1.getLayoutY() == 10 && point1.getLayoutX() == 4)))) {
            return true;
        } else {
            return false;
        }
    }
}
