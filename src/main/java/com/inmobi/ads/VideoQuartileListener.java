/*
 * Relays quartile progress from a native video view to the renderer's video event listener for one
 * ad tag, and also turns the fourth quartile into a completion event.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class VideoQuartileListener implements NativeStrandVideoView.OnQuartileCompletedListener {
  final AdRenderer renderer;
  final StrandAdTag ad;

  VideoQuartileListener(final AdRenderer renderer, final StrandAdTag ad) {
    this.renderer = renderer;
    this.ad = ad;
  }

  @Override
  public void onQuartileCompleted(final NativeStrandVideoView.OnQuartileCompletedListener.Quartile quartile) {
    if (this.renderer.videoEventListener != null) {
      this.renderer.videoEventListener.onVideoQuartileCompleted(this.ad, quartile);
      // Q4 is reported first as a quartile and then as completion. Only the completion call is
      // wrapped, and its exceptions are logged.
      if (NativeStrandVideoView.OnQuartileCompletedListener.Quartile.Q4 == quartile) {
        try {
          this.renderer.videoEventListener.onVideoCompleted(this.ad);
        } catch (Exception exception) {
          Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
              "SDK encountered unexpected error in handling the onVideoCompleted event; "
                  + exception.getMessage());
        }
      }
    }
  }
}
