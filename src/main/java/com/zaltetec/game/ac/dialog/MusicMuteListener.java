/*
 * Mute button handler in the volume dialog: it moves the music seek bar to 0 and stores 0 as the
 * music volume through GameConfig.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.zaltetec.game.ac.config.GameConfig;

final class MusicMuteListener implements View.OnClickListener{
    private final SeekBar seekBar;
    private final Context context;
    MusicMuteListener(SeekBar seekBar, Context context) {
        this.seekBar = seekBar;
        this.context = context;
    }

    public final void onClick(View view) {
        // If the bar was not already at 0, setProgress also triggers MusicSeekListener, which
        // stores the same value again.
        seekBar.setProgress(0);
        seekBar.invalidate();
        GameConfig.setMusicVolume(context, 0);
    }

}
