/*
 * Records the banner's measured size in dp on each global layout pass and unregisters itself once
 * the banner reports a valid size.
 */
package com.inmobi.ads;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.info.DisplayInfo;

final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final InMobiBanner banner;

    BannerLayoutListener(final InMobiBanner inMobiBanner) {
        this.banner = inMobiBanner;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            // Both sizes are rewritten on every pass, so a pass that measures zero replaces
            // earlier values until hasValidSize accepts a later measurement.
            banner.widthDp = DisplayInfo.toDp(banner.getMeasuredWidth());
            banner.heightDp = DisplayInfo.toDp(banner.getMeasuredHeight());
            // Stop listening once the banner has a usable size
            if (banner.hasValidSize()) {
                // removeOnGlobalLayoutListener exists only from API 16 (Jelly Bean); older
                // releases need the deprecated removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    banner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    banner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        } catch (Exception e) {
            Logger.log(Logger.InternalLogLevel.ERROR, InMobiBanner.TAG, "InMobiBanner$1.onGlobalLayout() handler threw unexpected error");
            Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$1.onGlobalLayout() handler threw unexpected error: " + e.getMessage());
        }
    }
}
