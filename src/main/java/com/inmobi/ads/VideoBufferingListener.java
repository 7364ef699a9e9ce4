/*
 * Copies each buffering update's percentage, 0 to 100 per MediaPlayer, into the video view's
 * bufferPercentage field, overwriting the previous value.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

final class VideoBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoBufferingListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final void onBufferingUpdate(MediaPlayer mp, int percent) {
		nativeStrandVideoView.bufferPercentage = percent;
	}
}
