package com.inmobi.ads;

import android.media.MediaPlayer;

final class VideoInfoListener implements MediaPlayer.OnInfoListener {
	final NativeStrandVideoView nativeStrandVideoView;

	VideoInfoListener(NativeStrandVideoView nativestrandvideoview) {
		nativeStrandVideoView = nativestrandvideoview;
	}

	@Override
	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		// Rendering-start info arrives only from API 17; below that, overlays are hidden when
		// prepared instead. Info is always reported handled.
		if (android.os.Build.VERSION.SDK_INT < 17)
			return true;
		if (android.media.MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what)
			nativeStrandVideoView.setOverlayVisibility(8, 8, 8);
		return true;
	}
}
