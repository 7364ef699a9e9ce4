/*
 * Click handler that dismisses the game-setting dialog held in GameDialog.gameSettingDialog.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class CloseGameSettingListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.gameSettingDialog.dismiss();
	}
}
