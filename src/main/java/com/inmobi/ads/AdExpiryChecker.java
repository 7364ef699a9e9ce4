/*
 * Checks before display whether the controller's stored ad is still usable, looking it up by
 * placement, ad type and extras, with the cache size and time to live configured for that ad type.
 * If no ad is found or the ad is no longer valid, the controller goes back to the created state
 * and each callback that is still alive is told the display failed. Otherwise an AdReloadTask is
 * posted to the main thread to load the markup and continue toward display.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.InternalLogLevel;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

final class AdExpiryChecker implements Runnable {
    final int slotId;
    final AdController controller;

    AdExpiryChecker(AdController controller, int slotId) {
        this.controller = controller;
        this.slotId  = slotId;
    }

    @Override
    public final void run() {
        AdResponse response = this.controller.getAdStore().getAd(this.controller.getPlacementId(), this.controller.getAdType(), this.controller.getExtras(), this.controller.getAdConfig().getAdTypeConfig(this.controller.getAdType()).getCacheSize(), this.controller.getAdConfig().getAdTypeConfig(this.controller.getAdType()).getTimeToLive());
        if (response == null || !this.controller.isAdValid(response)) {
            Logger.log(InternalLogLevel.INTERNAL, AdController.TAG, "Ad expired. Fetching a new ad");
            Logger.log(InternalLogLevel.ERROR, InMobiInterstitial.class.getSimpleName(), "No ads available to show.");
            this.controller.setState(AdUnit.AdState.STATE_CREATED);
            Map callbacks = this.controller.getCallbacks();
            for (Integer slot : (Set<Integer>) callbacks.keySet()) {
                // Callbacks are held weakly, so a listener that has already been collected is
                // skipped.
                AdUnitCallback adUnitCallback = (AdUnitCallback) ((WeakReference) callbacks.get(slot.intValue())).get();
                if (adUnitCallback != null) {
                    adUnitCallback.onAdDisplayFailed();
                }
            }
            return;
        }
        new Handler(Looper.getMainLooper()).post(new AdReloadTask(this));
    }

}
