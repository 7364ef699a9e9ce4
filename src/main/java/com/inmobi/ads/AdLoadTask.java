/*
 * Runnable that loads the controller's ad markup into its container for slot 0, with no follow-up
 * task or looper.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.Logger.InternalLogLevel;

final class AdLoadTask implements Runnable {
    final AdController controller;

    AdLoadTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            this.controller.loadIntoContainer(0, this.controller.getAdMarkup(), null, null);
        } catch (Exception e) {
            this.controller.resetLoadState();
            if (this.controller.getAdListener() != null) {
                this.controller.getAdListener().onAdLoadFailed(this.controller, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR));
            }
            Logger.log(InternalLogLevel.ERROR, InMobiInterstitial.class.getSimpleName(), "Unable to load ad; SDK encountered an internal error");
            Logger.log(InternalLogLevel.INTERNAL, AdController.TAG, "Loading ad markup into container encountered an unexpected error: " + e.getMessage());
        }
    }
}
