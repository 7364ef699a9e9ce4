package com.zaltetec.game.armychess;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.zaltetec.game.engine.scene.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start on Robolectric, its host here: launches the game, lets the loading finish,
 * draws the current scene into target/screen.png and prints the scene's class.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Robolectric plays no sound: every media file counts as a one-second clip. */
    public static void hostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Runs the main looper until the scene is of the given class, or 20 seconds have passed. */
    public static Scene waitForScene(ArmyChessActivity activity, Class<?> sceneClass) throws InterruptedException {
        for (int i = 0; i < 400 && !sceneClass.isInstance(activity.getCurrentScene()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.getCurrentScene();
    }

    /** Launches the game through its lifecycle and waits for the level screen. */
    public static ArmyChessActivity launch() throws InterruptedException {
        hostMedia();
        ArmyChessActivity activity = Robolectric.buildActivity(ArmyChessActivity.class).setup().get();
        waitForScene(activity, com.zaltetec.game.ac.scene.LevelScene.class);
        return activity;
    }

    /** A finger's tap: down and up at one point of the window, then the main looper runs. */
    public static void tap(android.app.Activity activity, android.graphics.Point point, int dx, int dy) {
        long now = android.os.SystemClock.uptimeMillis();
        int x = point.x + dx, y = point.y + dy;
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Back key pressed and released, then the main looper runs. */
    public static void pressBack(android.app.Activity activity) {
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the ad-config stand-in's answer has reached AdUtil. */
    public static void awaitAdConfig() throws InterruptedException {
        for (int i = 0; i < 100 && com.zaltetec.api.base.AdUtil.getConfigData() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Bitmap draw(ArmyChessActivity activity) {
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        activity.getCurrentScene().createUI(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void start() throws Exception {
        ArmyChessActivity activity = launch();
        Scene scene = activity.getCurrentScene();
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Current scene: " + scene.getClass().getName() + ", screen: " + file.getAbsolutePath());
    }
}
