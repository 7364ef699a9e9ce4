/*
 * Receives ad configuration through AdConfig's listener and hands it, with the stored activity, to
 * an AdInitRunnable that runs on that activity's UI thread.
 */
package com.zaltetec.game.ac.utils;

import android.app.Activity;

import com.zaltetec.api.base.Listener;
import com.zaltetec.api.base.data.ConfigData;

final class AdConfigCallback implements Listener.AdConfigListener {

    private final Activity activity;

    AdConfigCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetConfig(ConfigData configData) {
        // runOnUiThread runs the setup at once if already on the UI thread, and otherwise queues
        // it there.
        activity.runOnUiThread(new AdInitRunnable(this, configData, activity));
    }
}
