/*
 * Logs each completed seek at internal level, then hands the video view to
 * NativeStrandVideoView.access$900, with no exception handling of its own.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

import com.inmobi.commons.core.utilities.Logger;

final class VideoSeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoSeekCompleteListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final void onSeekComplete(MediaPlayer mp) {
		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, "onSeekComplete");
		NativeStrandVideoView.access$900(nativeStrandVideoView);
	}
}
