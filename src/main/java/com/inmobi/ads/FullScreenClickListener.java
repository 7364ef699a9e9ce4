/*
 * Click handler that asks the renderer's video event listener to show the video in the clicked
 * root view full screen. It makes the request only on API level 15 or later, only when the video
 * view is found, only when its state is not 1, and only when its tag does not already mark a
 * full-screen request.
 */
package com.inmobi.ads;

import android.os.Build;
import android.view.View;

import com.inmobi.commons.core.utilities.Logger;

final class FullScreenClickListener implements View.OnClickListener {
  final AdRenderer renderer;
  final View rootView;

  FullScreenClickListener(final AdRenderer renderer, final View rootView) {
    this.renderer = renderer;
    this.rootView = rootView;
  }

   @Override
        public void onClick(View v) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 ) {
                // The video view is registered under the id Integer.MAX_VALUE.
                NativeStrandVideoView view = (NativeStrandVideoView) rootView.findViewById(Integer.MAX_VALUE);
                    if (view != null) {
                        StrandAdTag strandAdTag = (StrandAdTag) view.getTag();
                        if (view.getState() != 1) {
                            // A true didRequestFullScreen entry in the tag's properties suppresses
                            // the request. Exceptions thrown by the listener are logged, so they
                            // do not escape the click handler.
                            if ( !((boolean)strandAdTag.getProperties().get("didRequestFullScreen")) && renderer.videoEventListener != null ) {
                                try {
                                    renderer.videoEventListener.onVideoRequestedFullScreen(strandAdTag,view);
                                } catch (Exception exception) {
                                    Logger.log(Logger.InternalLogLevel.INTERNAL, AdRenderer.TAG,
                                            "SDK encountered unexpected error in handling the onVideoRequestedFullScreen event; "
                                                    + exception.getMessage());
                                }
                            }

                        }

                    }
            }
        }
    }
