/*
 * Reads a banner container's markup and loads it into that container when run. If anything throws,
 * the container is reset, its listener is told the load failed with an internal error status when
 * a listener is set, and the error is logged.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class BannerMarkupLoader implements Runnable {
    final BannerAdContainer adView;

    BannerMarkupLoader(BannerAdContainer adView) {
        this.adView = adView;
    }

    @Override
    public final void run() {
        try {
            Logger.log(Logger.InternalLogLevel.DEBUG, BannerAdContainer.TAG, "Started loading banner ad markup in WebView for placement id: " + adView.getPlacementId());
            String markup = adView.getMarkup();
            adView.loadMarkup(0, markup, null, null);
        } catch (Exception e) {
            // The reset happens before the listener call, so the container is already cleared when
            // the listener learns of the failure.
            adView.resetContainer();
            if (adView.getListener() != null) {
                adView.getListener().onAdLoadFailed(adView, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR));
            }
            Logger.log(Logger.InternalLogLevel.ERROR, BannerAdContainer.TAG, "Unable to load ad; SDK encountered an internal error");
            Logger.log(Logger.InternalLogLevel.INTERNAL, BannerAdContainer.INTERNAL_TAG, "Loading ad markup into container encountered an unexpected error: " + e.getMessage());
        }
    }
}
