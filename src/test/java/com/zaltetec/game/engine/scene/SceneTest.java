/*
 * Robolectric tests of the game engine, run with native graphics so bitmaps hold real pixels. Each
 * test builds on a Scene made over an ArmyChessActivity, and the touch test reads the events list
 * that the sprite helper's listeners append to. The tests check touch routing and draw order
 * across layers, a sprite box set by corners, wrapping of short text, starting the first scene,
 * the render thread count across surface cycles, and loading an image asset.
 */
package com.zaltetec.game.engine.scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.engine.Engine2DView;
import com.zaltetec.game.engine.EngineHandler;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;
import com.zaltetec.game.engine.sprite.TextSprite;
import com.zaltetec.game.engine.utils.GraphicsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneTest {

    private final List<String> events = new ArrayList<String>();
    private final Scene scene = new Scene(Robolectric.buildActivity(ArmyChessActivity.class).get());

    /**
     * Builds a 100 by 100 sprite of one solid colour at (x, 0), adds it to the layer, and makes
     * its down, move and up listeners append "name down", "name move" and "name up" to events, so
     * a test can read which sprite got each touch and in what order.
     */
    private Sprite sprite(EngineLayer layer, final String name, int x, int color) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        Sprite sprite = new Sprite(scene.activity, x, 0, new EngineImage(bitmap), null);
        sprite.setOnDownClickListener(new SpriteClickListener.DownClickListener() {
            public void onDownClick(Sprite s, MotionEvent e) {
                events.add(name + " down");
            }
        });
        sprite.setOnTouchMove(new SpriteClickListener.TouchMoveListener() {
            public void onTouchMove(Sprite s, MotionEvent e) {
                events.add(name + " move");
            }
        });
        sprite.setOnUpClickListener(new SpriteClickListener.UpClickListener() {
            public void onUpClick(Sprite s, MotionEvent e) {
                events.add(name + " up");
            }
        });
        layer.add(sprite);
        return sprite;
    }

    private void touch(int action, int x, int y) {
        // Passes a down and event time of 0 and a meta state of 0, so only the action and the
        // position vary between calls.
        scene.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void touchesGoToTheTopmostSpriteAndDrawingFollowsTheAddOrder() {
        EngineLayer below = new EngineLayer();
        EngineLayer above = new EngineLayer();
        scene.addLayer(below);
        scene.addLayer(above);
        // Point covers x 0 to 99; the three sprites at x 50 cover 50 to 149, with inert added last
        // and so on top.
        sprite(below, "point", 0, Color.RED);
        sprite(above, "piece", 50, Color.BLUE);
        Sprite hidden = sprite(above, "hidden", 50, Color.GREEN);
        hidden.setVisible(false);
        Sprite inert = sprite(above, "inert", 50, Color.YELLOW);
        inert.setClickAble(false);

        // At (60, 10) all four sprites overlap; inert is not clickable and hidden is not visible,
        // so piece must take the down.
        touch(MotionEvent.ACTION_DOWN, 60, 10);
        // At x 200 no sprite lies under the pointer, yet the move and up are expected for piece,
        // the sprite that took the down.
        touch(MotionEvent.ACTION_MOVE, 200, 10);
        touch(MotionEvent.ACTION_UP, 200, 10);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_UP, 10, 10);
        // Nothing covers x 300, so this down and up must add no event.
        touch(MotionEvent.ACTION_DOWN, 300, 10);
        touch(MotionEvent.ACTION_UP, 300, 10);
        assertEquals(Arrays.asList("piece down", "piece move", "piece up", "point down", "point up"), events);

        Bitmap screen = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        scene.createUI(new Canvas(screen));
        // Only point covers (10, 10). At (60, 10), yellow rather than blue means inert, added
        // last, is drawn over piece, and hidden adds no colour.
        assertEquals(Color.RED, screen.getPixel(10, 10));
        assertEquals(Color.YELLOW, screen.getPixel(60, 10));
    }

    @Test
    public void aBoxSetByItsCornersKeepsItsSize() {
        Sprite sprite = new Sprite(scene.activity, 0, 0);
        sprite.setRectBox(100, 50, 150, 80);
        // Corners (100, 50) and (150, 80) must give a box 50 wide and 30 high, not one grown by
        // the offsets.
        assertEquals(new Rect(100, 50, 150, 80), sprite.getRectBox());
    }

    @Test
    public void wrappedTextThatFitsStaysOnOneLine() {
        TextSprite text = new TextSprite(scene.activity, 0, 0, 0, 0, null, null, "ab cd");
        assertEquals(Arrays.asList("ab cd"), text.splitText(200, "ab cd", new Paint()));
    }

    @Test
    public void runSceneBeforeAnySceneIsSetStartsIt() {
        EngineHandler handler = new EngineHandler(scene.activity, null);
        handler.addScene(scene);
        handler.runScene(0);
        assertSame(scene, handler.getCurrentScene());
    }

    @Test
    public void aQuickPauseAndResumeLeavesOneRenderThread() {
        Engine2DView view = new Engine2DView(scene.activity, 30, 480, 800);
        // The count is taken before any surface exists, so after ten create and destroy cycles and
        // one more create, exactly one extra thread must remain.
        int threads = Thread.activeCount();
        for (int i = 0; i < 10; i++) {
            view.surfaceCreated(view.getHolder());
            view.surfaceDestroyed(view.getHolder());
        }
        view.surfaceCreated(view.getHolder());
        assertEquals(threads + 1, Thread.activeCount());
        // Destroys the last surface so its render thread does not outlive the test.
        view.surfaceDestroyed(view.getHolder());
    }

    @Test
    public void anImageUnder200BytesLoads() {
        assertNotNull(GraphicsUtils.loadBitmap(scene.activity, "img/dot.png", false, true));
    }
}
