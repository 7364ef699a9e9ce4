/*
 * An Android Handler bound to one banner: a message whose what equals 1 makes the banner refresh
 * with true, and all other message codes are ignored.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Message;

final class BannerHandler extends Handler {
    private InMobiBanner banner;

    public BannerHandler(InMobiBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                banner.refresh(true);
            default:
                break;
        }
    }
}
