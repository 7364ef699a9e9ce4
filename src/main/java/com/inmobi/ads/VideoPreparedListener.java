/*
 * Runs when the media player finishes preparing: marks the player state 2, sets both seek flags,
 * enables the media controller and records the video size. Unless the view's StrandAdTag has
 * didCompleteQ4 true, it may start viewability tracking, resumes at the tag's seekPosition, and
 * starts playback if a start was requested. A view without a tag plays from position 0 with no
 * tracking.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

import com.inmobi.commons.core.utilities.Logger;
import com.moat.analytics.mobile.inm.NativeVideoTracker;

import java.util.Map;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoPreparedListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final void onPrepared(MediaPlayer mp) {
		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "onPrepared called");
		nativeStrandVideoView.mediaPlayer.setCurrentState(2);
		nativeStrandVideoView.canSeekBack = nativeStrandVideoView.canSeekForward = NativeStrandVideoView.access$1200(nativeStrandVideoView);
		if (nativeStrandVideoView.mediaController != null)
			nativeStrandVideoView.mediaController.setEnabled(true);
		nativeStrandVideoView.videoWidth = mp.getVideoWidth();
		nativeStrandVideoView.videoHeight = mp.getVideoHeight();
		StrandAdTag strandAdTag = (StrandAdTag) nativeStrandVideoView.getTag();
		// With a tag, didCompleteQ4 must be a stored Boolean; a missing entry throws on unboxing.
		if (strandAdTag == null || !((Boolean) strandAdTag.getProperties().get("didCompleteQ4")).booleanValue()) {
			int seekPosition = 0;
			if (strandAdTag != null) {
				if (((Boolean) strandAdTag.getProperties().get("didSignalVideoCompleted")).booleanValue()) {
					Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "This ad was already tracked for viewability.");
				} else {
					Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "Checking if this video ad should be tracked for impressions ...");
					// Tracking needs the params map with both videoTracker and adIds keys, a
					// non-null tracker and a non-empty adIds map; otherwise only a log line
					// results.
					Map mapViewabilityParams = (Map) strandAdTag.getProperties().get("mapViewabilityParams");

					if ((mapViewabilityParams == null) || !(mapViewabilityParams.containsKey("videoTracker")) || !(mapViewabilityParams.containsKey("adIds"))) {
						Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "This ad will not be tracked for video impressions");
					} else {
						nativeStrandVideoView.videoTracker = (NativeVideoTracker) mapViewabilityParams.get("videoTracker");
						
						if (nativeStrandVideoView.videoTracker == null) {
							Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, 
								"No NativeVideoTracker instance found. A video impression was probably already recorded for this ad.");
						} else {
							Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "This ad is a valid candidate for tracking video impressions");
							Map mapIDs = (Map) mapViewabilityParams.get("adIds");
						  	
						  	if (mapIDs.isEmpty()) {
						  		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "No ad IDs received. This video ad will not be tracked");
						  	} else {
						  		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "Tracking video ad using player for video impressions");
						  		// The tracker gets the ad IDs, the player and this view; its
						  		// result is only logged.
						  		boolean hasSuccessfullyInitialized = nativeStrandVideoView.videoTracker.trackVideoAd(mapIDs, nativeStrandVideoView.mediaPlayer, nativeStrandVideoView);
						  		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "Moat tracker init result - "+hasSuccessfullyInitialized);
						  	}
							
						}
					}
				}
			}
			// A stored 12000 seeks to 12000; 0 leaves playback at the start.
			if (strandAdTag != null)
				seekPosition = ((Integer) strandAdTag.getProperties().get("seekPosition")).intValue();
			// Below API 17 the rendering-start info event is unavailable, so the overlays are
			// hidden here for playback from 0.
			if (seekPosition != 0)
				nativeStrandVideoView.seekToPosition(seekPosition);
			else if (android.os.Build.VERSION.SDK_INT < 17)
				nativeStrandVideoView.setOverlayVisibility(8, 8, 8);
			// With a known size, a pending start also shows the controls. Otherwise show(0) runs
			// only when the video is not playing and either a seek was made or the position is
			// past 0.
			if (nativeStrandVideoView.videoWidth != 0 && nativeStrandVideoView.videoHeight != 0) {
				// 3: playback was requested before the player became ready
				if (3 == nativeStrandVideoView.mediaPlayer.getTargetState()) {
					nativeStrandVideoView.start();
					if (nativeStrandVideoView.mediaController != null)
						nativeStrandVideoView.mediaController.show();
				} else if (nativeStrandVideoView.isPlaying() || (seekPosition == 0 && nativeStrandVideoView.getCurrentPosition() <= 0)) {
					// no-op
				} else {
					if (nativeStrandVideoView.mediaController != null)
						nativeStrandVideoView.mediaController.show(0);
				}
			} else if (3 == nativeStrandVideoView.mediaPlayer.getTargetState())
				nativeStrandVideoView.start();
		} else {
			// When didCompleteQ4 is true, tracking, seeking and playback are skipped, and the
			// overlays are set to GONE, VISIBLE, VISIBLE.
			nativeStrandVideoView.setOverlayVisibility(8, 0, 0);
		}
	}
}
