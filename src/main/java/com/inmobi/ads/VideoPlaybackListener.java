/*
 * Translates playback events from a native video view into calls on the renderer's video event
 * listener for one ad tag. Play, pause and resume each map to their own listener method, and
 * nothing is forwarded while no listener is set.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class VideoPlaybackListener implements NativeStrandVideoView.OnPlaybackEventListener {
  final AdRenderer renderer;
  final StrandAdTag ad;

  VideoPlaybackListener(final AdRenderer renderer, final StrandAdTag ad) {
    this.renderer = renderer;
    this.ad = ad;
  }

  @Override
  public void onPlaybackEvent(final NativeStrandVideoView.OnPlaybackEventListener.PlaybackEvent event) {
    // The listener is read on every event, so one set or cleared after this object was built still
    // takes effect.
    if (this.renderer.videoEventListener != null) {
      // Each call is wrapped on its own, so an exception is logged with the event's name and does
      // not reach the video view. Any other event value matches no case and is ignored.
      switch (event) {
        case PLAYBACK_EVENT_PLAY:
          try {
            this.renderer.videoEventListener.onVideoPlayed(this.ad);
          } catch (Exception exception) {
            Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
                "SDK encountered unexpected error in handling onVideoPlayed event; "
                    + exception.getMessage());
          }
          break;
        case PLAYBACK_EVENT_PAUSE:
          try {
            this.renderer.videoEventListener.onVideoPaused(this.ad);
          } catch (Exception exception) {
            Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
                "SDK encountered unexpected error in handling onVideoPaused event; "
                    + exception.getMessage());
          }
          break;
        case PLAYBACK_EVENT_RESUME:
          try {
            this.renderer.videoEventListener.onVideoResumed(this.ad);
          } catch (Exception exception) {
            Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
                "SDK encountered unexpected error in handling onVideoResumed event; "
                    + exception.getMessage());
          }
          break;
      }
    }
  }
}
