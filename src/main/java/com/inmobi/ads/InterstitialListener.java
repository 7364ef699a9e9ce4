/*
 * Bridges interstitial renderer events to the AdUnitCallback that the loader's ad unit returns for
 * loader.slotId. Callbacks are looked up at event time and skipped when null. Ad-ready maps to
 * onAdShown, close to onAdInteracted, and left-application and expanded do nothing.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.core.utilities.Logger;

import java.util.HashMap;
import java.util.Map;

final class InterstitialListener implements AdEventListener {
    final AdLoaderThread loader;

    InterstitialListener(AdLoaderThread loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdReady() {
        AdUnitCallback adUnitCallback = loader.adUnit.getCallback(loader.slotId);
        if (adUnitCallback != null) {
            adUnitCallback.onAdShown();
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdExpanded() {
    }

    @Override
    public final void sendEvent(String url, String event, Map extras) {
        // Events reach the ad unit whether or not a callback is registered.
        loader.adUnit.sendEvent(url, event, extras);
    }

    @Override
    public final void onRewardReceived(Map extras) {
        AdUnitCallback adUnitCallback = loader.adUnit.getCallback(loader.slotId);
        if (adUnitCallback != null) {
            // The extras are copied into a new HashMap, so the callback gets its own map; a null
            // extras map would throw here.
            extras = new HashMap(extras);
            adUnitCallback.onRewardReceived(extras);
        }
    }

    @Override
    public final void onAdDisplayed() {
        Logger.log(Logger.InternalLogLevel.DEBUG, "InMobi", "Successfully displayed Interstitial for placement id: " + loader.adUnit.getPlacementId());
        AdUnitCallback callback = loader.adUnit.getCallback(loader.slotId);
        if (callback != null) {
            callback.onAdDisplayed();
        }
    }

    @Override
    public final void onAdClosed() {
        AdUnitCallback adUnitCallback = loader.adUnit.getCallback(loader.slotId);
        if (null != adUnitCallback) {
            adUnitCallback.onAdInteracted();
        }
    }

    @Override
    public final void onAdDismissed() {
        Logger.log(Logger.InternalLogLevel.DEBUG, "InMobi",
                "Interstitial ad dismissed for placement id: " + loader.adUnit.getPlacementId());
        // Reset the ad state and notify the callback on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // The state returns to STATE_CREATED before the callback runs, so a dismiss
                // handler sees the unit as freshly created; the callback comes from
                // getDismissCallback, not getCallback.
                loader.adUnit.setState(AdUnit.AdState.STATE_CREATED);
                AdUnitCallback cb = loader.adUnit.getDismissCallback(loader.slotId);
                if (cb != null) {
                    cb.onAdDismissed();
                }
            }
        });
    }
}
