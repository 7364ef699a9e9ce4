/*
 * Drives sprites through 100 onDraw calls on a 480 × 800 bitmap. It checks that moveTo ends
 * exactly on its target, that a sprite set to dismiss on arrival hides, and that a card moved 5
 * pixels down while moving 300 across stops on y 5 with its move flag cleared.
 */
package com.zaltetec.game.ac.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.engine.sprite.Sprite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideTest {

    /**
     * buildActivity(...).get() returns the activity without running its lifecycle; the sprites
     * only need it as a Context.
     */
    private final ArmyChessActivity activity = Robolectric.buildActivity(ArmyChessActivity.class).get();
    /**
     * A real ARGB bitmap behind the canvas gives the sprites something to draw into under native
     * graphics mode.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));

    /**
     * Glides advance only as sprites are drawn, so this loop stands in for the render thread.
     */
    private void frames(Sprite sprite) {
        for (int frame = 0; frame < 100; frame++) {
            sprite.onDraw(canvas);
        }
    }

    @Test
    public void glidesEndOnTheirTarget() {
        // along one axis only, then onto the spot it stands on, where a dismissing sprite hides
        ACTextSprite text = new ACTextSprite(activity, 0, 0, 0, 0, null, null, "x");
        text.moveTo(300, 0, 10);
        frames(text);
        assertEquals(300, text.getX());
        text.setMoveDismiss(true);
        text.moveTo(300, 0, 10);
        frames(text);
        assertFalse(text.isVisible());

        // an axis whose step rounds to 0 arrives too
        PokerSprite card = new PokerSprite(activity, 0, 0, null, null, 0);
        card.moveTo(300, 5, 10);
        frames(card);
        assertFalse(card.isMoveFlag());
        assertEquals(5, card.getY());
    }
}
