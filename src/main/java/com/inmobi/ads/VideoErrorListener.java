/*
 * Handles a media playback error by logging both error codes and notifying the playback listener
 * with the framework code. It then resets the player's current and target states to -1 and hides
 * the media controller.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;

import com.inmobi.commons.core.utilities.Logger;

final class VideoErrorListener implements MediaPlayer.OnErrorListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoErrorListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final boolean onError(MediaPlayer mp, int framework_err, int impl_err) {
		Logger.log(Logger.InternalLogLevel.INTERNAL, NativeStrandVideoView.TAG, new StringBuilder().append("Media Play Error ").append(framework_err).append(",").append(impl_err).toString());
		if (nativeStrandVideoView.playbackListener != null)
			nativeStrandVideoView.playbackListener.onVideoError(framework_err);
		
		if (nativeStrandVideoView.mediaPlayer != null) {
			nativeStrandVideoView.mediaPlayer.setCurrentState(-1);
			nativeStrandVideoView.mediaPlayer.setTargetState(-1);
		}
		
		
		if (nativeStrandVideoView.mediaController != null)
			nativeStrandVideoView.mediaController.hide();
		// Returning true marks the error as handled, so MediaPlayer does not also call the
		// completion listener.
		return true;
	}
}
