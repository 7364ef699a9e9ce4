/*
 * MediaPlayer completion handler that stops the player. When built with releaseOnFinish true, it
 * also releases the player, which can then no longer be used.
 */
package com.zaltetec.game.ac.utils;

import android.media.MediaPlayer;

final class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {

	private final boolean releaseOnFinish;

	ReleaseOnCompletionListener(boolean releaseOnFinish) {
		this.releaseOnFinish = releaseOnFinish;
	}

	@Override
	public final void onCompletion(MediaPlayer player) {
		player.stop();
		if (releaseOnFinish) {
			player.release();
		}
	}
}
