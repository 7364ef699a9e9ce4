/*
 * Click listener that hands the click to NativeStrandVideoController.access$400 only while the
 * controller has a video view attached; otherwise the click is ignored.
 */
package com.inmobi.ads;

import android.view.View;

final class ControllerToggleClickListener implements View.OnClickListener {
	final NativeStrandVideoController videoController;

	ControllerToggleClickListener(NativeStrandVideoController nativestrandvideocontroller) {
		videoController = nativestrandvideocontroller;
	}

	@Override
	public final void onClick(View v) {
		if (videoController.videoView != null)
			NativeStrandVideoController.access$400(videoController);
	}
}
