/*
 * Copies the player's reported video size into the view and requests a new layout, but only once
 * both dimensions are known.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

final class VideoSizeChangeListener implements MediaPlayer.OnVideoSizeChangedListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoSizeChangeListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int w, int h) {
		nativeStrandVideoView.videoWidth = mp.getVideoWidth();
		nativeStrandVideoView.videoHeight = mp.getVideoHeight();
		// A width or height of 0 means the size is not yet known, so layout is skipped rather than
		// measured against zero.
		if (nativeStrandVideoView.videoWidth != 0 && nativeStrandVideoView.videoHeight != 0)
			nativeStrandVideoView.requestLayout();
	}
}
