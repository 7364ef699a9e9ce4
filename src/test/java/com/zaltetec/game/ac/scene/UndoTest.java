/*
 * Checks that a single undo takes back both the player's capture and the computer's answer to it.
 * The test clears the board, places a few pieces with Board's helpers, takes a snapshot with
 * board, plays the capture, waits for the computer, then taps undo and compares a second snapshot
 * against the first.
 */
package com.zaltetec.game.ac.scene;

import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.zaltetec.game.ac.scene.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UndoTest {

    /** Each point's value, face and occupation, then each piece's point, face and owner. */
    private static List<Object> board(GameScene scene, ChessSprite... pieces) {
        List<Object> state = new ArrayList<Object>();
        for (ChessPoint[] column : GameScene.chessPoints) {
            for (ChessPoint point : column) {
                // Each point adds one string of its tally, face and flag state, so any change to a
                // point makes the snapshots differ.
                state.add(point.getChessTally() + "/" + point.isBackground() + "/" + point.isFlagElement());
            }
        }
        for (ChessSprite piece : pieces) {
            state.add(piece.getChessPoint() + "/" + piece.isShowBack() + "/" + piece.isVisible());
        }
        for (int side = 0; side < 2; side++) {
            // Sets are used so that only which pieces each side owns counts, not the order of each
            // player's list.
            state.add(new HashSet<ChessSprite>(scene.mPlayers[side].getmChessSprite()));
        }
        return state;
    }

    @Test
    public void undoTakesBackTheStepAndTheComputersAnswer() throws Exception {
        ArmyChessActivity activity = Start.launch();
        GameScene scene = enterGame(activity);
        clear(scene);
        // The general and the enemy company sit on neighbouring points, so the two taps below
        // capture; the flags go on both sides.
        ChessSprite general = put(scene, GENERAL, 0, 1);
        ChessSprite company = put(scene, SIDE1 + COMPANY, 0, 2);
        ChessSprite hidden = put(scene, SIDE1 + PLATOON, 2, 5);
        hidden.setShowBack(true);
        put(scene, FLAG, 4, 11);
        put(scene, SIDE1 + FLAG, 4, 0);
        List<Object> before = board(scene, general, company, hidden);

        // the player takes the company, the computer can only flip its hidden piece
        tap(activity, general.getChessPoint());
        tap(activity, company.getChessPoint());
        awaitComputer();
        // Two undo steps are recorded, one for each side's move.
        assertEquals(2, GameScene.undoSteps.size());
        assertNotEquals(before, board(scene, general, company, hidden));

        // One tap on undo must restore the whole snapshot and empty the list of steps, so both
        // moves are taken back together.
        Start.tap(activity, LocationUtil.BUTTON_UNDOSTEP_LOCATION, 20, 20);
        assertEquals(before, board(scene, general, company, hidden));
        assertEquals(0, GameScene.undoSteps.size());
    }
}
