/*
 * Runnable that passes a stored request time and status to the ad unit's b method on run, logging
 * any exception from that call rather than letting it propagate.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class a implements Runnable {
    final AdUnit c;
    final long a;
    final InMobiAdRequestStatus b;

    a(AdUnit adUnit, long requestTime, InMobiAdRequestStatus status) {
        this.c = adUnit;
        this.a = requestTime;
        this.b = status;
    }

    @Override
    public final void run() {
        try {
            c.b(this.a, this.b);
        } catch (Exception e) {
            Logger.a(Logger.InternalLogLevel.ERROR, "[InMobi]", "Unable to load Ad; SDK encountered an unexpected error");
            Logger.a(Logger.InternalLogLevel.INTERNAL, AdUnit.c_3, "onAdFetchFailed with error: " + e.getMessage());
        }
    }
}
