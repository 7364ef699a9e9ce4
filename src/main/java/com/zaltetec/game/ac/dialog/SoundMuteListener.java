/*
 * Mute button handler in the volume dialog: it moves the sound seek bar to 0 and stores 0 as the
 * sound volume through GameConfig.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.zaltetec.game.ac.config.GameConfig;

final class SoundMuteListener implements View.OnClickListener{
    private final SeekBar seekBar;
    private final Context context;
    SoundMuteListener(SeekBar seekBar, Context context) {
        this.seekBar = seekBar;
        this.context = context;
    }

    public final void onClick(View view) {
        // If the bar was not already at 0, setProgress also triggers SoundSeekListener, which
        // stores the same value again.
        seekBar.setProgress(0);
        seekBar.invalidate();
        GameConfig.setSoundVolume(context,0);
    }

}
