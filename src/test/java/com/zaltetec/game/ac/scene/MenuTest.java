/*
 * Exercises the in-game menus: the settings dialog with its resume, help and exit buttons, the
 * volume dialog and its saved values, the Back key before and during a game, and that a relaunched
 * activity's dialogs belong to it. Each test starts in a fresh game scene kept in scene, and
 * clockStopped probes that scene's timer afterwards to tell whether leaving the game cancelled it.
 * Clicks go through click, which idles the main looper so the dialog changes they post have run
 * before the asserts.
 */
package com.zaltetec.game.ac.scene;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zaltetec.game.ac.config.GameConfig;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.armychess.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimerTask;

import static com.zaltetec.game.ac.scene.Board.enterGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

    private ArmyChessActivity activity;
    /**
     * The scene stays held here even after the activity has moved on to another scene, so its
     * timer and state can still be checked.
     */
    private GameScene scene;

    @Before
    public void enter() throws Exception {
        activity = Start.launch();
        scene = enterGame(activity);
    }

    private Dialog openSetDialog() {
        Start.tap(activity, LocationUtil.BUTTON_SETTING_LOCATION, 20, 20);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Whether the scene's clock is cancelled: a cancelled Timer takes no more tasks. */
    private static boolean clockStopped(GameScene scene) {
        try {
            // Timer.schedule throws IllegalStateException on a cancelled timer; a live timer
            // accepts the task, and the 60-second delay keeps this empty task from running during
            // the test.
            scene.timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 60000L);
            return false;
        } catch (IllegalStateException cancelled) {
            return true;
        }
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void setDialogButtons() {
        Dialog set = openSetDialog();
        // Resume only closes the settings dialog.
        click(set, R.id.set_resume);
        assertFalse(set.isShowing());

        set = openSetDialog();
        // Help opens on top of the settings dialog, and closing it leaves the settings dialog
        // open, so exit can then be clicked on the same dialog.
        click(set, R.id.set_help);
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        String text = ((TextView) help.findViewById(R.id.help_content)).getText().toString();
        assertTrue(text, text.contains("Flip Army Chess"));
        click(help, R.id.help_close);

        // Exit must close the dialog, return to the level scene and cancel the game's clock, all
        // in that one click.
        click(set, R.id.set_exit);
        assertFalse(set.isShowing());
        assertTrue(activity.getCurrentScene() instanceof LevelScene);
        assertTrue(clockStopped(scene));
    }

    @Test
    public void aNewActivityGetsItsOwnDialogs() throws Exception {
        // The first activity's dialog is dismissed before a second activity is launched, so the
        // next settings dialog must come from the new activity.
        openSetDialog().dismiss();
        activity = Start.launch();
        scene = enterGame(activity);
        Dialog set = openSetDialog();
        // The dialog's context wraps an activity; its base must be the new activity, not the first
        // one.
        assertSame(activity, ((ContextWrapper) set.getContext()).getBaseContext());
    }

    @Test
    public void volumesAreSavedAndReadBack() {
        Start.tap(activity, LocationUtil.BUTTON_SETTINGSOUND_LOCATION, 20, 20);
        Dialog volume = ShadowDialog.getLatestDialog();
        assertTrue(volume.isShowing());
        // Each control writes its value into GameConfig straight away: the half button gives music
        // 5, seek bar progress 3 gives sound 3, and the other music button gives music 0.
        click(volume, R.id.music_half_img);
        assertEquals(5, GameConfig.gMusicVolume);
        ((SeekBar) volume.findViewById(R.id.sound_seekBar)).setProgress(3);
        assertEquals(3, GameConfig.gSoundVolume);
        click(volume, R.id.music_public_img);
        assertEquals(0, GameConfig.gMusicVolume);

        // The fields are overwritten with 10 before init, so reading back 0 and 3 proves those
        // values were saved, not merely left in the fields.
        GameConfig.gMusicVolume = 10;
        GameConfig.gSoundVolume = 10;
        GameConfig.init(activity);
        assertEquals(0, GameConfig.gMusicVolume);
        assertEquals(3, GameConfig.gSoundVolume);
    }

    @Test
    public void backKey() throws Exception {
        // before a game: straight back to the level screen
        Start.pressBack(activity);
        // Before a game has started, Back leaves at once and the clock is stopped, with no dialog
        // in between.
        assertTrue(activity.getCurrentScene() instanceof LevelScene);
        assertTrue(clockStopped(scene));

        // during a game: it asks first, and cancelling keeps the game
        scene = enterGame(activity);
        // Tapping start begins the game, so notStarted turns false and Back now asks first; the
        // reset makes the next alert dialog the Back key's own.
        Start.tap(activity, LocationUtil.BUTTON_START_LOCATION, 20, 20);
        ShadowAlertDialog.reset();
        Start.pressBack(activity);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling keeps the same scene, which is still started, and the activity stays open.
        assertSame(scene, activity.getCurrentScene());
        assertFalse(scene.notStarted);
        assertFalse(activity.isFinishing());

        Start.pressBack(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentScene() instanceof LevelScene);
        // Confirming builds a new level scene and stops the clock of the game that was left.
        assertNotSame(scene, activity.getCurrentScene());
        assertTrue(clockStopped(scene));
    }
}
