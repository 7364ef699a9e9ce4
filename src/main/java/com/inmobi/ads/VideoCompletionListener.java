/*
 * On playback completion, hands the video view to NativeStrandVideoView.access$1500. Any exception
 * it throws is caught and logged with its message at internal level instead of propagating out of
 * the MediaPlayer callback.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

import com.inmobi.commons.core.utilities.Logger;

final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoCompletionListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final void onCompletion(MediaPlayer mp) {
		try {
			NativeStrandVideoView.access$1500(nativeStrandVideoView);
		} catch (Exception ex) {
			Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, new StringBuilder()
					.append("SDK encountered unexpected error in handling the media playback complete event; ")
					.append(ex.getMessage()).toString());
		}
	}
}
