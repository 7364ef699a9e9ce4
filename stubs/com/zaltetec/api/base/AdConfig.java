// Stand-in for the ad-config server of the maker's base library: no network; answers on a
// background thread with a ConfigData that switches the offer wall and recommendations on.
package com.zaltetec.api.base;

import android.app.Activity;

import com.zaltetec.api.base.data.ConfigData;

public class AdConfig {

    public AdConfig(Activity activity, final Listener.AdConfigListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetConfig(new ConfigData(true, true));
                }
            }
        }, "AdConfig").start();
    }
}
