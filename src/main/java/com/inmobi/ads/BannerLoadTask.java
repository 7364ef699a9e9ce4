/*
 * Runnable that starts a banner ad load: it checks that the banner has a valid size, prepares it,
 * and asks the ad unit to load when loading is allowed.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class BannerLoadTask implements Runnable {
    final InMobiBanner banner;
    final boolean refresh;

    BannerLoadTask(final InMobiBanner inMobiBanner, boolean refresh) {
        this.banner = inMobiBanner;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        try {
            if (banner.hasValidSize()) {
                banner.prepareForLoad();
                // When loading is not allowed the task ends quietly, with no failure callback.
                if (banner.isLoadAllowed()) {
                    // The refresh flag given at construction is passed through unchanged.
                    banner.adUnit.loadAd(this.refresh);
                }
            } else {
                Logger.log(Logger.InternalLogLevel.ERROR, InMobiBanner.TAG, "The height or width of the banner can not be determined");
                // Without a valid size the load is not attempted and the banner's callback gets an
                // INTERNAL_ERROR request failure instead.
                banner.adUnitCallback.onAdRequestFailed(banner.adUnit, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR));
            }
        } catch (Exception e) {
            // Any exception is logged rather than thrown, so the thread running this task is not
            // disturbed.
            Logger.log(Logger.InternalLogLevel.ERROR, InMobiBanner.TAG, "SDK encountered unexpected error while loading an ad");
            Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$4.run() threw unexpected error: " + e.getMessage());
        }
    }
}
