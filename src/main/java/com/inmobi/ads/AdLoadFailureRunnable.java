/*
 * Runs on the main thread after a background ad load fails: it marks the ad unit failed, stores
 * the error text as its failure reason, and notifies the callback registered for the slot, if
 * there is one.
 */
package com.inmobi.ads;

final class AdLoadFailureRunnable implements Runnable {

  final AdLoaderThread loader;
  final String errorMessage;
  final int slotId;

  AdLoadFailureRunnable(final AdLoaderThread loader, final String errorMessage,
      final int slotId) {
    this.loader = loader;
    this.errorMessage = errorMessage;
    this.slotId = slotId;
  }

  @Override public void run() {
    loader.adUnit.setState(AdUnit.AdState.STATE_FAILED);
    loader.adUnit.setFailureReason(errorMessage);
    AdUnitCallback callback = loader.adUnit.getCallback(slotId);
    if (callback != null) {
      // The status code is INTERNAL_ERROR for every message; the specific reason survives only
      // through setFailureReason.
      callback.onAdRequestFailed(loader.adUnit,
          new InMobiAdRequestStatus(InMobiAdRequestStatus.
              StatusCode.INTERNAL_ERROR));
    }
  }
}
