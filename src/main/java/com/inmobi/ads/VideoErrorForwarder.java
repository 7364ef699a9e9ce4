/*
 * Forwards video error codes for one ad tag to the renderer's video event listener, if one is set.
 * An exception thrown by the listener is logged and does not propagate to whatever reported the
 * error.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class VideoErrorForwarder implements ErrorCallback {
  final AdRenderer renderer;
  final StrandAdTag ad;

  VideoErrorForwarder(final AdRenderer renderer, final StrandAdTag ad) {
    this.renderer = renderer;
    this.ad = ad;
  }

  @Override public void onError(int error) {
    if (this.renderer.videoEventListener != null) {
      try {
        this.renderer.videoEventListener.onVideoError(this.ad, error);
      } catch (Exception exception) {
        Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
            "SDK encountered unexpected error in handling the onVideoError event; "
                + exception.getMessage());
      }
    }
  }
}
