/*
 * Checks services around the game: background music following the activity's pause and resume, the
 * ad config reaching AdUtil, how often the plaque ad shows among game results, and that an ad load
 * which gets no fill does not reload at once. Some checks read state the code keeps to itself:
 * music reads AudioUtil's static backgroundPlayer field by reflection, and adsShown counts shown
 * alert dialogs whose message matches a fixed text.
 */
package com.zaltetec.game.ac.scene;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.zaltetec.api.base.AdUtil;
import com.zaltetec.app.provider.AdPlaqueProvider;
import com.zaltetec.game.ac.utils.AudioUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.util.DataSource;

import java.io.FileDescriptor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.zaltetec.game.ac.scene.Board.enterGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServicesTest {

    /**
     * The field is static, so get takes null; each call reads the player held at that moment,
     * which is why the test calls it again after restarting the music.
     */
    private static MediaPlayer music() throws Exception {
        Field field = AudioUtil.class.getDeclaredField("backgroundPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(null);
    }

    @Test
    public void lifecyclePausesAndResumesTheMusic() throws Exception {
        Start.hostMedia();
        // The controller is kept so the test can drive pause, resume and teardown itself;
        // hostMedia above lets the media players load their files.
        ActivityController<ArmyChessActivity> controller = Robolectric.buildActivity(ArmyChessActivity.class).setup();
        ArmyChessActivity activity = controller.get();
        Start.waitForScene(activity, LevelScene.class);
        enterGame(activity);
        MediaPlayer music = music();
        assertTrue(music.isPlaying());
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // the asset's descriptor is closed once the player has been handed it
        List<FileDescriptor> handed = new ArrayList<FileDescriptor>();
        // Every descriptor handed to a player is recorded, and the returned key of "fd" plus the
        // offset tells Robolectric which data source was used.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            handed.add(fd);
            return "fd" + offset;
        });
        // Stopping and playing again makes the new player load through the transform set above, so
        // handed gets the descriptor it was given.
        AudioUtil.stopMusic();
        AudioUtil.playBackgroundMusic(activity);
        assertTrue(music().isPlaying());
        assertFalse(handed.get(0).valid());
        // The activity is taken down through its lifecycle so nothing of it carries over into the
        // next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void startHandsTheAdConfigToAdUtil() throws Exception {
        Start.launch();
        Start.awaitAdConfig();
        assertNotNull(AdUtil.getConfigData());
        assertTrue(AdUtil.isRecommandOn());
    }

    private static int adsShown() {
        // Counts every qualifying dialog shown so far in the test, so callers compare the count
        // before and after a step.
        int ads = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "Ad (stand-in)".equals(shadowOf((AlertDialog) dialog).getMessage().toString())) {
                ads++;
            }
        }
        return ads;
    }

    @Test
    public void plaqueShowsOnTheFirstOfEveryThreeResults() throws Exception {
        ArmyChessActivity activity = Start.launch();
        GameScene scene = enterGame(activity);
        List<Integer> shownAt = new ArrayList<Integer>();
        for (int result = 1; result <= 6; result++) {
            int before = adsShown();
            // The same value is set before every call, so the six results differ only in how many
            // came before.
            GameScene.isGameOver = -2;
            scene.showResult();
            shadowOf(Looper.getMainLooper()).idle();
            if (adsShown() > before) {
                shownAt.add(result);
            }
        }
        // Of results 1 to 6 the plaque appears at 1 and 4: on the first of every three.
        assertEquals(java.util.Arrays.asList(1, 4), shownAt);
    }

    @Test
    public void plaqueNoFillDoesNotReloadAtOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The static flag is reset in finally, so the no-fill answer cannot leak into other tests.
        InterstitialAD.noFill = true;
        try {
            AdPlaqueProvider.GetInstance().Init(activity, "app", "pos");
            // After the one queued task has run, the looper must have nothing left to do now, so
            // no new load was queued to run at once.
            looper.runOneTask();
            assertTrue(looper.isIdle());
        } finally {
            InterstitialAD.noFill = false;
        }
    }
}
