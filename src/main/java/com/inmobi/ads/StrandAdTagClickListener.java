/*
 * On click, if the controller has an ad container and a video view tagged with a StrandAdTag,
 * hides the controller first and then hands the tag to the container's action handler.
 */
package com.inmobi.ads;

import android.os.Build;
import android.view.View;

final class StrandAdTagClickListener implements View.OnClickListener {
	final NativeStrandVideoController videoController;

	StrandAdTagClickListener(NativeStrandVideoController nativestrandvideocontroller) {
		videoController = nativestrandvideocontroller;
	}

	@Override
	public final void onClick(View view) {
		// The API level 15 check and the null checks make the click a no-op when any part is
		// missing.
		if (videoController.adContainer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1 && videoController.videoView != null && videoController.videoView.getTag() != null) {
			StrandAdTag adTag = (StrandAdTag) videoController.videoView.getTag();
			videoController.hide();
			videoController.adContainer.getActionHandler().handleAction(adTag);
		}
	}
}
