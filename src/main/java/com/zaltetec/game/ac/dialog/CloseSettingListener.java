/*
 * Click handler that dismisses the volume dialog held in GameDialog.settingDialog.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class CloseSettingListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.settingDialog.dismiss();
	}
}
