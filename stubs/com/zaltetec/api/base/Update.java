// Stand-in for the update server of the maker's base library: no network and no newer
// version, so every check answers onUpdate(0, null) on a background thread.
package com.zaltetec.api.base;

import android.app.Activity;
import android.content.Context;

public class Update {

    /** The stand-in has no background service to start. */
    public static void openUpdateService(Activity activity) {
    }

    public static void closeUpdateService(Activity activity) {
    }

    public Update(Context context, final Listener.UpdateListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onUpdate(0, null);
                }
            }
        }, "Update").start();
    }
}
