/*
 * Runs on the main thread after an expiry check has passed. It loads the controller's markup into
 * the checked slot and passes an AdDisplayTask and the main looper as the continuation.
 */
package com.inmobi.ads;

import android.os.Looper;

final class AdReloadTask implements Runnable {
    final AdExpiryChecker expiryTask;

    AdReloadTask(AdExpiryChecker expiryTask) {
        this.expiryTask = expiryTask;
    }

    @Override
    public final void run() {
        this.expiryTask.controller.loadIntoContainer(this.expiryTask.slotId, this.expiryTask.controller.getAdMarkup(), new AdDisplayTask(this), Looper.getMainLooper());
    }
}
