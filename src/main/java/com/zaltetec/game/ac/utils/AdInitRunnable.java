/*
 * Applies fetched ad configuration on the UI thread. It first stores the configuration through
 * OfferUtil, may initialise the plaque provider, and then sets up a banner and an AppMessage.
 * OfferUtil.setConfigData runs first, so AdUtil already holds the config when initAdBanner is
 * called.
 */
package com.zaltetec.game.ac.utils;

import android.app.Activity;
import android.view.Gravity;

import com.zaltetec.api.base.AdUtil;
import com.zaltetec.api.base.AppMessage;
import com.zaltetec.api.base.data.ConfigData;
import com.zaltetec.app.provider.AdPlaqueProvider;

final class AdInitRunnable implements Runnable {

    final AdConfigCallback adConfigCallback;
    private final ConfigData configData;
    private final Activity activity;

    AdInitRunnable(AdConfigCallback adConfigCallback, ConfigData configData, Activity activity) {
        this.adConfigCallback = adConfigCallback;
        this.configData = configData;
        this.activity = activity;
    }

    @Override
    public final void run() {
        OfferUtil.setConfigData(configData);

        // All three flags are compile-time constants in OfferUtil (true, false, true), so this
        // branch runs as written.
        if (OfferUtil.gOfferOpen && !OfferUtil.gDian && OfferUtil.isAnzhi) {
            AdPlaqueProvider.GetInstance().Init(activity, "YOUR_PLAQUE_APP_ID", "YOUR_PLAQUE_POSITION_ID");
        }

        // CENTER | BOTTOM places the banner horizontally centred at the bottom edge.
        AdUtil.initAdBanner(activity, OfferUtil.BANNER_KEY, Gravity.CENTER | Gravity.BOTTOM, 0, 0);
        AppMessage.setCustom(false);
        new AppMessage(activity);
    }
}
