/*
 * Half-volume button handler in the volume dialog: it moves the music seek bar to 5 and stores 5
 * as the music volume through GameConfig.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import com.zaltetec.game.ac.config.GameConfig;

final class MusicHalfListener implements View.OnClickListener{
    private final SeekBar seekBar;
    private final Context context;
    MusicHalfListener(SeekBar seekBar, Context context) {
        this.seekBar = seekBar;
        this.context = context;
    }

    public final void onClick(View view) {
        // If the bar was not already at 5, setProgress also triggers MusicSeekListener, which
        // stores the same value again.
        seekBar.setProgress(5);
        seekBar.invalidate();
        GameConfig.setMusicVolume(context, 5);
    }

}
