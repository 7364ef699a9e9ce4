/*
 * Drives the game's item grid under Robolectric: each test enters a game, opens the grid through
 * the settings dialog, and checks which item ids the grid lists, that every cell lays out whole,
 * and what tapping an item shows. The helpers build on each other: openGrid returns the grid view,
 * ids reads the ItemData ids from its adapter, and tapItem uses those ids to find a cell and press
 * its icon. After each click the main looper is idled, so dialogs and toasts posted by the click
 * exist before the asserts run.
 */
package com.zaltetec.game.ac.scene;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.zaltetec.api.base.AdUtil;
import com.zaltetec.api.base.data.ConfigData;
import com.zaltetec.game.ac.data.ItemData;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.armychess.ArmyChessActivity;
import com.zaltetec.game.armychess.R;
import com.zaltetec.game.armychess.Start;
import com.zaltetec.game.engine.utils.GraphicsUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zaltetec.game.ac.scene.Board.enterGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ItemGridTest {

    private ArmyChessActivity activity;

    @Before
    public void enter() throws Exception {
        // Start.launch returns only once the level scene is current (or its wait has run out), so
        // the game can be entered from there.
        activity = Start.launch();
        // This runs before entering the game, so AdUtil already holds config data when the grid is
        // built; the default list expected in gridListsWhatTheSwitchesAllow depends on it.
        Start.awaitAdConfig();
        enterGame(activity);
    }

    /** The set dialog's setting button opens the grid. */
    private GridView openGrid() {
        // The offset of 20, 20 puts the tap inside the button, whose location point is its
        // top-left corner.
        Start.tap(activity, LocationUtil.BUTTON_SETTING_LOCATION, 20, 20);
        ShadowDialog.getLatestDialog().findViewById(R.id.set_setting).performClick();
        // The grid dialog is shown by work that the click posts, so it becomes the latest dialog
        // only after the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog grid = ShadowDialog.getLatestDialog();
        assertTrue(grid.isShowing());
        return (GridView) grid.findViewById(R.id.more_game_select_gridview);
    }

    /**
     * Returns the ids in adapter order, so the asserts also check the order; an empty adapter
     * gives an empty list.
     */
    private static List<Integer> ids(GridView grid) {
        ListAdapter adapter = grid.getAdapter();
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < adapter.getCount(); i++) {
            ids.add(((ItemData) adapter.getItem(i)).getId());
        }
        return ids;
    }

    /** A finger on the item's icon, then off it; returns the icon shown while it was down. */
    private Bitmap tapItem(GridView grid, int id) {
        // The id must be one the grid lists; the cell is found by its position in the adapter.
        int position = ids(grid).indexOf(id);
        // A fresh row view is built from the adapter, so the tap does not depend on which children
        // the grid has laid out.
        View row = grid.getAdapter().getView(position, null, grid);
        ImageView icon = (ImageView) row.findViewById(R.id.item_image);
        long now = SystemClock.uptimeMillis();
        // The event goes straight to the icon, so 5, 5 is measured from the icon's own top-left
        // corner, not from the window.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // The bitmap is read between down and up, because the pressed state is what the caller
        // compares against the item's pressed image.
        Bitmap pressed = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Whatever the tap posts, such as a dialog or the update check's work, runs here before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return pressed;
    }

    @Test
    public void gridListsWhatTheSwitchesAllow() {
        // With the default config the grid lists ids 2 and 4 to 10; ids 1 and 3 are not among
        // them.
        assertEquals(Arrays.asList(2, 4, 5, 6, 7, 8, 9, 10), ids(openGrid()));
        // Replacing the config and opening the grid again rebuilds the list: with both flags
        // false, ids 8 and 10 drop out.
        AdUtil.setConfigData(new ConfigData(false, false));
        assertEquals(Arrays.asList(2, 4, 5, 6, 7, 9), ids(openGrid()));
    }

    /** The grid's dialog is wide enough for three whole columns: full-size icons, names on one line. */
    @Test
    public void gridShowsEachItemWhole() {
        GridView grid = openGrid();
        // One child per listed item means the grid has laid out every item at once, with none
        // scrolled out of view.
        assertEquals(ids(grid).size(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView icon = (ImageView) grid.getChildAt(i).findViewById(R.id.item_image);
            TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.item_name);
            // An icon as wide as its drawable's intrinsic width has not been scaled down to fit a
            // narrower column.
            assertEquals(icon.getDrawable().getIntrinsicWidth(), icon.getWidth());
            // The item's name is passed as the failure message, so a name that wraps shows which
            // item it is.
            assertEquals(name.getText().toString(), 1, name.getLineCount());
        }
    }

    @Test
    public void aboutShowsItsText() {
        Bitmap pressed = tapItem(openGrid(), 6);
        Bitmap down = GraphicsUtils.loadBitmap(activity, "img/item/item6_d.png", true, true);
        // A single pixel at 40, 40 is enough to tell the pressed image from the normal one.
        assertEquals(down.getPixel(40, 40), pressed.getPixel(40, 40));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TextView content = (TextView) about.findViewById(R.id.help_content);
        // The text must be wider than the close button, so a dialog squeezed down to the button's
        // width fails here.
        assertTrue(content.getWidth() > about.findViewById(R.id.help_close).getWidth());
        String text = content.getText().toString();
        assertTrue(text, text.contains("A flip army chess game for one player"));
    }

    @Test
    public void updateCheckWithNoUpdateEndsInTheFailureToast() throws Exception {
        tapItem(openGrid(), 9);
        // This polls for up to 100 rounds of 20 ms, about two seconds, and stops at the first
        // toast; the sleep gives the check's background work time to post its result.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.text_update_fail), ShadowToast.getTextOfLatestToast());
        // The progress dialog that was shown during the check must still be the latest dialog, and
        // it must be closed once the failure toast has appeared.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof android.app.ProgressDialog);
        assertFalse(progress.isShowing());
    }
}
