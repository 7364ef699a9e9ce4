/*
 * Waits for a banner transition animation to end, then finishes the banner's transition and runs a
 * supplied callback.
 */
package com.inmobi.ads;

import android.view.animation.Animation;

import com.inmobi.commons.core.utilities.Logger;

final class BannerAnimationListener implements Animation.AnimationListener {
    final InMobiBanner banner;
    final AdCallback callback;

    BannerAnimationListener(final InMobiBanner inMobiBanner, AdCallback adCallback) {
        this.banner = inMobiBanner;
        this.callback = adCallback;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        try {
            // completeTransition runs first, so the callback sees the banner after its transition;
            // if completeTransition throws, the callback is skipped.
            banner.completeTransition();
            callback.execute();
        } catch (Exception e) {
            // Errors are logged and swallowed so they do not propagate into the animation
            // framework.
            Logger.log(Logger.InternalLogLevel.ERROR, InMobiBanner.TAG, "InMobiBanner$1.onAnimationEnd() handler threw unexpected error");
            Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiBanner.TAG, "InMobiBanner$1.onAnimationEnd() handler threw unexpected error: " + e.getMessage());
        }
    }
}
