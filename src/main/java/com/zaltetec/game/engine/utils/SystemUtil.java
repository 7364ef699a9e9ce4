/*
 * Global, mutable screen and engine settings held in static fields. setMaxScreen derives the scale
 * factors, and the image loading code reads SystemUtil.scale from here. setupHandler creates the
 * handler that getJmGameHandler returns.
 */
package com.zaltetec.game.engine.utils;

import android.content.pm.ActivityInfo;
import android.view.Window;
import android.view.WindowManager;

import com.zaltetec.game.engine.Engine2DView;
import com.zaltetec.game.engine.EngineActivity;
import com.zaltetec.game.engine.EngineHandler;

public class SystemUtil {

    public final static int FULL_SCREEN = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    public final static int NO_TITLE = Window.FEATURE_NO_TITLE;
    public static int MAX_SCREEN_WIDTH = 800;
    public static int MAX_SCREEN_HEIGHT = 480;
    public final static int ORIENTATION_PORTRAIT = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public final static int ORIENTATION_LANDSCAPE = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    public static int MOVE_OFFSET = 5;
    /**
     * Stays null until setupHandler runs, so getJmGameHandler returns null before then.
     */
    private static EngineHandler handler = null;
    public static float scale = 1;
    public static float scaleX = 1;
    public static float scaleY = 1;

    public static int DEFAULT_SCREEN_WIDTH = 800;

    public static int DEFAULT_SCREEN_HEIGHT = 480;


    
    public static EngineHandler getJmGameHandler() {
        return handler;
    }
    
    public static void setMaxScreen(int w, int h) {
        MAX_SCREEN_WIDTH = w;
        MAX_SCREEN_HEIGHT = h;
        // The longer side is compared with the 800 default and the shorter with 480, whatever the
        // orientation. For 1280x720, scaleX is 1.6 and scaleY is 1.5, so scale takes 1.5, the
        // smaller factor, and the layout fits on both axes. A square screen takes the else branch.
        if (w > h) {
            scaleX = 1f * w / DEFAULT_SCREEN_WIDTH;
            scaleY = 1f * h / DEFAULT_SCREEN_HEIGHT;
        } else {
            scaleX = 1f * w / DEFAULT_SCREEN_HEIGHT;
            scaleY = 1f * h / DEFAULT_SCREEN_WIDTH;
        }
        
        scale = scaleX < scaleY ? scaleX : scaleY;
    }
    
    public static void setMoveOffset(int offset) {
        MOVE_OFFSET = offset;
    }

    public static void setupHandler(EngineActivity activity, Engine2DView view) {
        handler = new EngineHandler(activity,view);
    }
}
