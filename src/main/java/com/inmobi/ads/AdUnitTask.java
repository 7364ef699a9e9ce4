/*
 * Adapts AdUnit.runDeferredTask to Runnable so it can be posted or scheduled.
 */
package com.inmobi.ads;

final class AdUnitTask implements Runnable {
    final AdUnit adUnit;

    AdUnitTask(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public final void run() {
        adUnit.runDeferredTask();
    }
}
