package com.zaltetec.game.ac.scene;

import android.graphics.Point;
import android.os.Looper;

import com.zaltetec.game.ac.element.ChessSprite;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.ChessPoint;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.Start;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers for the game screen: entering it, waiting for the computer, set positions. */
public class Board {

    /** Frames of game_chess.png: side 0 is 0..24, side 1 adds 25. */
    public static final int FLAG = 0, MINE = 1, BOMB = 4, ENGINEER = 6, PLATOON = 9, COMPANY = 12,
            GENERAL = 23, MARSHAL = 24, SIDE1 = 25;

    public static GameScene enterGame(ArmyChessActivity activity) {
        Start.tap(activity, LocationUtil.Level_ENTERGAME_LOCATION, 20, 20);
        return (GameScene) activity.getCurrentScene();
    }

    public static Point center(ChessPoint point) {
        return point.getChessPoints();
    }

    public static void tap(ArmyChessActivity activity, ChessPoint point) {
        Start.tap(activity, center(point), 0, 0);
    }

    /** Whether the screen shows the image at the location: a pixel near its right edge matches. */
    public static boolean shows(ArmyChessActivity activity, Point location, com.zaltetec.game.engine.image.EngineImage image) {
        android.graphics.Bitmap bitmap = image.getBitmap();
        int x = bitmap.getWidth() - 6, y = bitmap.getHeight() / 2;
        return Start.draw(activity).getPixel(location.x + x, location.y + y) == bitmap.getPixel(x, y);
    }

    /** Waits for the computer's thread to hand the turn back or end the game, then runs the UI. */
    public static void awaitComputer() throws InterruptedException {
        for (int i = 0; i < 400 && !GameScene.isPlayerRunning && GameScene.isGameOver == 0; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An empty board on which the player (side 0) is to move. */
    public static void clear(GameScene scene) {
        scene.endGame();
        scene.notStarted = false;
        GameScene.isPlayerRunning = true;
        GameScene.playerChessColor = 0;
    }

    /** Puts the piece of the given frame face up on point (x, y). */
    public static ChessSprite put(GameScene scene, int frame, int x, int y) {
        ChessSprite sprite = new ChessSprite(scene.activity, 0, 0, AssetUtil.gGameChessImages[frame],
                AssetUtil.gGameChessBgImage1, frame);
        sprite.setScene(scene);
        ChessPoint point = GameScene.chessPoints[x][y];
        sprite.setChessPoint(point);
        point.setChessTally(sprite.getChess().getTally() + sprite.getChess().getHua() * 100);
        sprite.setShowBack(false);
        scene.chessLayer.add(sprite);
        scene.mPlayers[sprite.getChess().getHua()].getmChessSprite().add(sprite);
        return sprite;
    }
}
