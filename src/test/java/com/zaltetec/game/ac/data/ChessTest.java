/*
 * Builds every frame of both sides and checks that its side index is right. It also checks that
 * the ranks of each side add up to the expected per-rank counts, which total 25.
 */
package com.zaltetec.game.ac.data;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class ChessTest {

    @Test
    public void eachSideHasTheTwentyFivePiecesOfTheGame() {
        for (int side = 0; side < 2; side++) {
            int[] count = new int[12];
            for (int frame = side * 25; frame < side * 25 + 25; frame++) {
                Chess chess = new Chess(frame);
                assertEquals(side, chess.getHua());
                // count has 12 slots for ranks 0 to 11, so any rank outside that range throws
                // here.
                count[chess.getTally()]++;
            }
            // flag, mines, bombs, engineers, platoon and company leaders, then 2 each, then 1 each
            assertArrayEquals(Arrays.toString(count), new int[] { 1, 3, 2, 3, 3, 3, 2, 2, 2, 2, 1, 1 }, count);
        }
    }
}
