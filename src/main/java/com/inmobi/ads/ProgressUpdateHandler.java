/*
 * Drives a repeating progress refresh for a video controller. Each message 2 updates progress and
 * reschedules itself while the controls show and the video plays. The controller is held weakly,
 * so a collected controller ends the loop.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class ProgressUpdateHandler extends Handler {
	private final WeakReference controllerRef;

	public ProgressUpdateHandler(NativeStrandVideoController v) {
		controllerRef = new WeakReference(v);
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 2:
			NativeStrandVideoController controller = (NativeStrandVideoController) controllerRef.get();
			if (controller != null) {
				// For example, a returned position of 2350 gives a delay of 1000 - 350 = 650.
				int pos = controller.updateProgress();
				// Schedule the next update at the start of the next full second
				if (controller.isShowing() && controller.videoView.isPlaying())
					sendMessageDelayed(obtainMessage(2), 1000 - pos % 1000);
			}
			break;
		default:
			super.handleMessage(message);
			break;
		}
	}
}
