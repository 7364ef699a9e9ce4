/*
 * Builds the opening board by dealing ChessSprite pieces at random onto the cells of a WIDTH ×
 * HEIGHT grid of ChessPoint and writing each piece's encoded tally into its cell. The constructor
 * only runs this static routine and drops its result. CheckMoveWithClone reads these tallies and
 * sizes.
 */
package com.zaltetec.game.ac.utils;

import android.content.Context;
import android.os.SystemClock;

import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.utils.ToolUtil;

import java.util.List;

/**
 * 棋子布局
 */
public class ChessLayout {
    /**
     * Columns (x, the first array index) and rows (y, the second index). layoutPoints must be at
     * least this large in both dimensions.
     */
    public static final int WIDTH = 5;// 棋盤格子的寬和高
    public static final int HEIGHT = 12;

    public ChessLayout(Context context, EngineLayer el,
            List<ChessSprite> totalList, ChessPoint[][] layoutPoints) {
        initChessLayout(context, el, totalList, layoutPoints);
    }

    /**
     * 初始化棋盤，把棋子隨機放到可布局的點上
     */
    public static List<ChessSprite> initChessLayout(Context context,
            EngineLayer el, List<ChessSprite> totalList, ChessPoint[][] layoutPoints) {
        int index;
        if (layoutPoints != null) {
            for (int i = 0; i < WIDTH; i++) {
                for (int j = 0; j < HEIGHT; j++) {
                    // Cells are filled column by column. CAMP cells and cells that already report
                    // isFlagElement stay empty, and each chosen sprite is removed from the
                    // caller's list.
                    if (totalList != null && totalList.size() > 0) {
                        if (layoutPoints[i][j].getStations() == ChessPoint
                                .getCamp() || layoutPoints[i][j].isFlagElement()) {
                            // 軍營和已標記的點不放棋子
                        } else {
                            index = ToolUtil.getRandNumber(totalList.size());
                            ChessSprite sprite = totalList.get(index);
                            // The cell's tally is the piece's tally plus hua × 100: tally 5 with
                            // hua 2 gives 205.
                            sprite.setChessPoint(layoutPoints[i][j]);// 給元素設置點
                            // 給點設置狀態值
                            layoutPoints[i][j].setChessTally(sprite
                                    .getChess().getTally()
                                    + sprite.getChess().getHua()
                                    * 100);
                            layoutPoints[i][j].setBackground(true);
                            // 去掉已布局的棋子
                            totalList.remove(sprite);
                            sprite.setVisible(true);
                            //棋子背面先顯示
                            sprite.setShowBack(true);
                            //棋子設置為可點擊
                            sprite.setClickAble(true);
                            // 等待棋子移動結束
                            while (true) {
                                // Blocks the calling thread in 10 ms sleeps until the sprite's
                                // move flag clears, so pieces are placed one at a time.
                                if (sprite.isMoveFlag()) {
                                    SystemClock.sleep(10);
                                } else {
                                    break;// 跳出當前循環
                                }
                            }
                        }
                    } else {
                        // If the loop visits any further cell after the list empties, null is
                        // returned. This break ends only the inner loop, and every later column
                        // meets null at once.
                        totalList = null;
                        break;
                    }
                }
            }
        }
        return totalList;
    }
}
