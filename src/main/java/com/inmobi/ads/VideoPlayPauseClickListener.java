/*
 * Click listener that asks the video controller to toggle between playing and paused on each
 * click.
 */
package com.inmobi.ads;

import android.view.View;

final class VideoPlayPauseClickListener implements View.OnClickListener {
	final NativeStrandVideoController videoController;

	VideoPlayPauseClickListener(NativeStrandVideoController nativestrandvideocontroller) {
		videoController = nativestrandvideocontroller;
	}

	@Override
	public final void onClick(View v) {
		videoController.togglePlayPause();
	}
}
