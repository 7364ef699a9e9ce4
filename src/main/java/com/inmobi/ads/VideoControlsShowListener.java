/*
 * On click, refreshes the controller's controls and then shows them with a timeout value of 1500.
 */
package com.inmobi.ads;

import android.view.View;

final class VideoControlsShowListener implements View.OnClickListener {
	final NativeStrandVideoController videoController;

	VideoControlsShowListener(NativeStrandVideoController nativestrandvideocontroller) {
		videoController = nativestrandvideocontroller;
	}

	@Override
	public final void onClick(View v) {
		videoController.refreshControls();
		videoController.show(1500);
	}
}
