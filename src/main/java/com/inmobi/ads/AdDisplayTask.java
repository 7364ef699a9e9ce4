/*
 * Runnable, created by AdReloadTask, that passes the controller and slot of the originating expiry
 * check to AdController.access$100.
 */
package com.inmobi.ads;

final class AdDisplayTask implements Runnable {
    final AdReloadTask reloadTask;

    AdDisplayTask(AdReloadTask reloadTask) {
        this.reloadTask = reloadTask;
    }

    @Override
    public final void run() {
        AdController.access$100(this.reloadTask.expiryTask.controller, this.reloadTask.expiryTask.slotId);
    }
}
