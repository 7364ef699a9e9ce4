/*
 * Settings button handler for the set dialog: it opens the game-setting grid dialog for the stored
 * activity and leaves the set dialog open.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.view.View;

final class SettingsOpenListener implements View.OnClickListener{
	
	private final Context context;
	SettingsOpenListener(Context context) {
		this.context = context;
	}
	
	public final void onClick(View view) {
		GameDialog.showGameSettingDialog(context);
	}

}
