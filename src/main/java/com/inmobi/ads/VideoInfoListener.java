/*
 * Hides the video view's three overlays once the first video frame renders; every info event
 * returns true.
 */
package com.inmobi.ads;

import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

final class VideoInfoListener implements MediaPlayer.OnInfoListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoInfoListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		// MEDIA_INFO_VIDEO_RENDERING_START exists from API 17, so older devices skip the check; on
		// those, VideoPreparedListener hides the overlays instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
			return true;
		if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what)
			nativeStrandVideoView.setOverlayVisibility(View.GONE, View.GONE, View.GONE);
		return true;
	}
}
