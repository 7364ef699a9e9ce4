/*
 * Each test launches the activity and enters the game screen, then plays by taps or sets up
 * positions with Board. The tests check board points, undo history, capture rules, the computer's
 * choice and the result dialog with its coin changes. Board state lives in GameScene statics
 * (chessPoints, isPlayerRunning, isGameOver, undoSteps), so tests clear it before building a
 * position. The computer replies on another thread, which is why awaitComputer follows each player
 * move.
 */
package com.zaltetec.game.ac.scene;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.element.ACTextSprite;
import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.ChessMoveUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.armychess.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.zaltetec.game.ac.scene.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

    private ArmyChessActivity activity;
    private GameScene scene;

    @Before
    public void enter() throws Exception {
        activity = Start.launch();
        scene = enterGame(activity);
    }

    /** A movable piece of the laid-out board next to an empty camp, and that camp. */
    private Object[] pieceBesideCamp() {
        // Both sides' pieces are candidates, since the player's side is only fixed by the first
        // flip.
        List<ChessSprite> all = new ArrayList<ChessSprite>(GameScene.huaZeroChess);
        all.addAll(GameScene.otherHuaChess);
        for (ChessSprite sprite : all) {
            ChessPoint at = sprite.getChessPoint();
            for (ChessPoint[] column : GameScene.chessPoints) {
                for (ChessPoint camp : column) {
                    // Tally 2 and up leaves out the flag and mines (0 and 1), which can't move. A
                    // summed x and y distance of 1 keeps only camps directly beside the piece on
                    // the layout grid.
                    if (camp.getStations() == ChessPoint.CAMP && sprite.getChess().getTally() >= 2
                            && Math.abs(camp.getLayoutX() - at.getLayoutX()) + Math.abs(camp.getLayoutY() - at.getLayoutY()) == 1) {
                        return new Object[] { sprite, camp };
                    }
                }
            }
        }
        throw new AssertionError("no movable piece beside a camp");
    }

    @Test
    public void gamePlayedFromTheStartButton() throws Exception {
        Start.tap(activity, LocationUtil.BUTTON_START_LOCATION, 20, 20);
        assertFalse(shows(activity, LocationUtil.BUTTON_START_LOCATION, AssetUtil.gGameBeginImage));
        assertTrue(((ACTextSprite) scene.staticSprites.get("time")).isVisible());
        // Polls for at most 5 s (100 × 50 ms) until chessSprites is empty; the loop ends either
        // way, and the counts below fail if the board isn't laid out.
        for (int i = 0; i < 100 && !scene.chessSprites.isEmpty(); i++) {
            Thread.sleep(50);
        }
        int pieces = 0;
        for (ChessPoint[] column : GameScene.chessPoints) {
            for (ChessPoint point : column) {
                // Tally -1 marks an empty point, so 50 occupied points means both sides' 25 pieces
                // are on the board.
                pieces += point.getChessTally() == -1 ? 0 : 1;
                assertEquals(point.getStations() != ChessPoint.CAMP, point.isBackground());
            }
        }
        assertEquals(50, pieces);

        Object[] found = pieceBesideCamp();
        ChessSprite mine = (ChessSprite) found[0];
        ChessPoint camp = (ChessPoint) found[1];
        // Kept because mine moves away, and start is checked to be empty afterwards.
        ChessPoint start = mine.getChessPoint();

        // flip: the piece shows, its side is the player's, the computer answers
        tap(activity, start);
        assertFalse(mine.isShowBack());
        assertEquals(mine.getChess().getHua(), GameScene.playerChessColor);
        awaitComputer();
        assertTrue(GameScene.isPlayerRunning);
        // The flip and the computer's reply each add one undo step; step 1 is the reply, made with
        // another piece.
        assertEquals(2, GameScene.undoSteps.size());
        assertNotSame(mine, GameScene.undoSteps.get(1).getFromChessSprite());

        // a legal move: select the piece, tap the empty camp beside it
        tap(activity, start);
        tap(activity, camp);
        assertSame(camp, mine.getChessPoint());
        // Tallies on points encode rank plus side × 100, as Board.put writes them; for example a
        // side 1 engineer, rank 3, gives 103.
        assertEquals(mine.getChess().getTally() + mine.getChess().getHua() * 100, camp.getChessTally());
        assertEquals(-1, start.getChessTally());
        awaitComputer();
        // The move and the reply add two more steps: 2 + 2 = 4.
        assertEquals(4, GameScene.undoSteps.size());

        // an illegal move: a camp on the other half of the board
        ChessPoint far = GameScene.chessPoints[4 - camp.getLayoutX()][11 - camp.getLayoutY()];
        tap(activity, camp);
        tap(activity, far);
        assertSame(camp, mine.getChessPoint());
        assertEquals(4, GameScene.undoSteps.size());
        assertTrue(GameScene.isPlayerRunning);
    }

    /**
     * Applies a capture straight through ChessMoveUtil.move, skipping taps and selection, so each
     * rule is checked on its own.
     */
    private void attack(ChessSprite from, ChessSprite to) {
        GameScene.isPlayerRunning = false; // the computer stays out: only the rule is applied
        ChessMoveUtil.move(from, to, null, scene.mPlayers, scene);
    }

    @Test
    public void captureRules() {
        // Ends any game and leaves an empty board with side 0, the player, to move.
        clear(scene);
        // Points are (column, row). Pieces are laid in chains so that each attack is between
        // neighbours: general, company and enemy general down column 0, and engineer, mine and
        // flag down column 4.
        ChessSprite general = put(scene, GENERAL, 0, 1);
        ChessSprite company = put(scene, SIDE1 + COMPANY, 0, 2);
        ChessSprite enemyGeneral = put(scene, SIDE1 + GENERAL, 0, 3);
        ChessSprite marshal = put(scene, SIDE1 + MARSHAL, 0, 0);
        ChessSprite bomb = put(scene, BOMB, 1, 0);
        ChessSprite engineer = put(scene, ENGINEER, 4, 6);
        ChessSprite mine = put(scene, SIDE1 + MINE, 4, 7);
        ChessSprite flag = put(scene, SIDE1 + FLAG, 4, 8);
        // The engineer's attack on this point from (4, 6) must fail below, which rests on (3, 7)
        // being a camp.
        ChessSprite inCamp = put(scene, SIDE1 + ENGINEER, 3, 7);
        ChessSprite ownFlag = put(scene, FLAG, 0, 11);
        ChessSprite ownMine = put(scene, MINE, 2, 11);

        // lower can't attack higher; only an engineer takes a mine; a camp shelters its piece
        assertTrue(ChessMoveUtil.checkMoveOK(general, company, null, scene.mPlayers));
        assertFalse(ChessMoveUtil.checkMoveOK(general, marshal, null, scene.mPlayers));
        assertFalse(ChessMoveUtil.checkMoveOK(general, mine, null, scene.mPlayers));
        assertTrue(ChessMoveUtil.checkMoveOK(engineer, mine, null, scene.mPlayers));
        assertFalse(ChessMoveUtil.checkMoveOK(engineer, inCamp, null, scene.mPlayers));
        // The bomb's rank 2 is below the marshal's 11, yet the attack is allowed.
        assertTrue(ChessMoveUtil.checkMoveOK(bomb, marshal, null, scene.mPlayers));
        // flags and mines don't move, other pieces do
        assertFalse(ChessMoveUtil.checkMoveToBlankOK(ownFlag, GameScene.chessPoints[1][11], null, scene.mPlayers));
        assertFalse(ChessMoveUtil.checkMoveToBlankOK(ownMine, GameScene.chessPoints[3][11], null, scene.mPlayers));
        assertTrue(ChessMoveUtil.checkMoveToBlankOK(general, GameScene.chessPoints[1][2], null, scene.mPlayers));

        // the flag falls only once its side has no mines left
        assertFalse(ChessMoveUtil.checkMoveOK(engineer, flag, null, scene.mPlayers));
        // This removes the only side 1 mine and puts the engineer on (4, 7), beside the flag.
        attack(engineer, mine);
        assertFalse(mine.isVisible());
        assertSame(GameScene.chessPoints[4][7], engineer.getChessPoint());
        assertTrue(ChessMoveUtil.checkMoveOK(engineer, flag, null, scene.mPlayers));

        // the higher rank takes the lower and its point
        attack(general, company);
        assertFalse(company.isVisible());
        // The general is side 0, so the stored tally is its rank 10 with no side offset.
        assertEquals(general.getChess().getTally(), GameScene.chessPoints[0][2].getChessTally());
        assertEquals(-1, GameScene.chessPoints[0][1].getChessTally());
        // equal ranks both leave the board
        attack(general, enemyGeneral);
        // Frames 23 and 48 both map to rank 10, so neither survives.
        assertFalse(general.isVisible());
        assertFalse(enemyGeneral.isVisible());
        assertEquals(-1, GameScene.chessPoints[0][3].getChessTally());
        // a bomb leaves with whatever it hits
        attack(bomb, marshal);
        assertFalse(bomb.isVisible());
        assertFalse(marshal.isVisible());
        // The bomb exchange also drops the marshal from side 1's piece list, not only from view.
        assertFalse(scene.mPlayers[1].getmChessSprite().contains(marshal));
        assertEquals(-1, GameScene.chessPoints[0][0].getChessTally());
    }

    @Test
    public void computerSearchWeighsEveryAnswer() throws Exception {
        // the marshal can line up on the railway with the division and, behind it, the general:
        // whichever the player saves, the other falls
        for (int pass = 0; pass < 2; pass++) {
            clear(scene);
            put(scene, GENERAL, 4, 2);
            // Frame 9 + 12 = 21, which Chess maps to rank 9.
            put(scene, PLATOON + 12, 4, 4); // division
            ChessSprite marshal = put(scene, SIDE1 + MARSHAL, 1, 5);
            put(scene, FLAG, 4, 11);
            put(scene, SIDE1 + FLAG, 4, 0);
            // The turn is handed to the computer, as after a player's move, before its search
            // runs.
            GameScene.isPlayerRunning = false;
            (pass == 0 ? new ComputerMoveTask(scene) : new ComputerMoveRunnable(scene)).run();
            assertSame(GameScene.chessPoints[4][5], marshal.getChessPoint());
        }
    }

    /** The shown result dialog (an ad may show over it) and the words on it. */
    private static Dialog resultDialog() {
        // Takes the first dialog still showing with a result_close view, which skips dismissed
        // results and other dialogs such as ads.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.result_close) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no result dialog");
    }

    private static String textOf(View view) {
        // Gathers the text of a view and, depth first, of all its descendants, space separated, so
        // a check can search a whole dialog.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(' ').append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void endOfGameShowsTheResultAndMovesTheCoins() throws Exception {
        // The win below is expected to add 20, which matches the stake in GameConfig's
        // CoinData(20, 10) at level multiple 1.
        long coins = GameConfig.gUserCoin;
        // win: the engineer takes the flag of a side with no mines
        clear(scene);
        // With no side 1 mines on the board, the engineer at (0, 1) can take the flag at (0, 0) at
        // once.
        ChessSprite engineer = put(scene, ENGINEER, 0, 1);
        ChessSprite flag = put(scene, SIDE1 + FLAG, 0, 0);
        put(scene, FLAG, 4, 11);
        tap(activity, engineer.getChessPoint());
        tap(activity, flag.getChessPoint());
        awaitComputer();
        // 1 marks a player win; the loss below expects -1.
        assertEquals(1, GameScene.isGameOver);
        Dialog result = resultDialog();
        assertTrue(textOf(result.getWindow().getDecorView()).contains(activity.getString(R.string.text_result_win)));
        assertEquals(coins + 20, GameConfig.gUserCoin);
        // dismissing ends the game; Start shows for a new one
        result.findViewById(R.id.result_close).performClick();
        // The dialog's close work is posted to the main looper, so the looper must idle before
        // notStarted is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());
        assertTrue(scene.notStarted);
        assertTrue(shows(activity, LocationUtil.BUTTON_START_LOCATION, AssetUtil.gGameBeginImage));

        // loss: the player's last movable piece trades itself off
        clear(scene);
        // Equal platoons both leave the board, and the player is left with only a flag, which
        // can't move.
        ChessSprite platoon = put(scene, PLATOON, 0, 1);
        ChessSprite enemy = put(scene, SIDE1 + PLATOON, 0, 0);
        put(scene, FLAG, 4, 11);
        put(scene, SIDE1 + FLAG, 4, 0);
        tap(activity, platoon.getChessPoint());
        tap(activity, enemy.getChessPoint());
        awaitComputer();
        assertEquals(-1, GameScene.isGameOver);
        assertTrue(textOf(resultDialog().getWindow().getDecorView()).contains(activity.getString(R.string.text_result_lose)));
        // The loss takes the stake back: coins + 20 - 20 returns to the starting total.
        assertEquals(coins, GameConfig.gUserCoin);

        // the coins are saved, and a new init reads them back
        GameConfig.gUserCoin = 0;
        GameConfig.init(activity);
        assertEquals(coins, GameConfig.gUserCoin);
    }
}
