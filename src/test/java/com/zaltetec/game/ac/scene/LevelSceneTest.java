/*
 * Checks the level screen the game opens on: that launch lands there, that its enter and back
 * buttons are drawn where LocationUtil places them, and what taps and the Back key do.
 * ShadowAlertDialog.reset in setup clears the alert dialog recorded by earlier tests, so each test
 * sees only the exit dialog it opens itself, and tapOnNoButtonChangesNothing can expect none at
 * all.
 */
package com.zaltetec.game.ac.scene;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;

import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.Start;
import com.zaltetec.game.engine.scene.Scene;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LevelSceneTest {

    private ArmyChessActivity activity;

    @Before
    public void launch() throws Exception {
        // The reset has to come before launch, so that no alert dialog from a previous test counts
        // as the latest one.
        ShadowAlertDialog.reset();
        activity = Start.launch();
    }

    @Test
    public void launchReachesLevelSceneWithItsButtons() {
        assertTrue(activity.getCurrentScene() instanceof LevelScene);
        // Draws the current scene into a bitmap the size of the display, so pixels can be compared
        // at screen coordinates.
        Bitmap screen = Start.draw(activity);
        Point enter = LocationUtil.Level_ENTERGAME_LOCATION;
        Bitmap enterImage = AssetUtil.gLevelenterGameImage1.getBitmap();
        // The pixel 5 px in from the image's left edge, at half its height, must match the screen
        // pixel at the same offset from the button's location; for an image 60 px high that is
        // image pixel (5, 30) against screen pixel (x + 5, y + 30). A match shows that the image
        // is drawn with its top-left corner at that point.
        assertEquals(enterImage.getPixel(5, enterImage.getHeight() / 2),
                screen.getPixel(enter.x + 5, enter.y + enterImage.getHeight() / 2));
        Point back = LocationUtil.Level_BACK_LOCATION;
        Bitmap backImage = AssetUtil.gLevelBack.getBitmap();
        assertEquals(backImage.getPixel(5, backImage.getHeight() / 2),
                screen.getPixel(back.x + 5, back.y + backImage.getHeight() / 2));
    }

    @Test
    public void tapOnEnterGameStartsTheGameScene() {
        // Tapping 20, 20 inside the enter button switches the scene straight away, without an
        // extra looper run before the check.
        Start.tap(activity, LocationUtil.Level_ENTERGAME_LOCATION, 20, 20);
        assertTrue(activity.getCurrentScene() instanceof GameScene);
    }

    @Test
    public void confirmingTheExitDialogFinishesTheActivity() {
        Start.tap(activity, LocationUtil.Level_BACK_LOCATION, 10, 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Confirming the exit dialog must finish the activity once the looper has run the click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancellingTheExitDialogKeepsTheLevelScreen() {
        Scene level = activity.getCurrentScene();
        Start.tap(activity, LocationUtil.Level_BACK_LOCATION, 10, 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling closes the dialog, and the very same scene object stays current, so no new
        // level scene was built.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertSame(level, activity.getCurrentScene());
    }

    @Test
    public void backKeyAsksWithoutFinishing() {
        // Back opens the same exit dialog as the back button and must not finish the activity by
        // itself.
        Start.pressBack(activity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapOnNoButtonChangesNothing() {
        Scene level = activity.getCurrentScene();
        // Point 240, 400 with no offset is a spot where no button is hit; the assert that there is
        // no dialog relies on the reset in setup.
        Start.tap(activity, new Point(240, 400), 0, 0);
        assertSame(level, activity.getCurrentScene());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(activity.isFinishing());
    }
}
