/*
 * Music seek bar listener that stores every progress change as the music volume.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.widget.SeekBar;

import com.zaltetec.game.ac.config.GameConfig;

final class MusicSeekListener implements SeekBar.OnSeekBarChangeListener{
    private final Context context;
    
    MusicSeekListener(Context context) {
        this.context = context;
    }

	/**
	 * The fromUser flag is ignored, so changes made by the mute and half buttons through
	 * setProgress are stored too.
	 */
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean param) {
		GameConfig.setMusicVolume(context, progress);
	}

	/**
	 * Start and stop of dragging need no action because each step is already stored in
	 * onProgressChanged.
	 */
	public final void onStartTrackingTouch(SeekBar paramSeekBar) {

	}

	public final void onStopTrackingTouch(SeekBar paramSeekBar) {

	}

}
