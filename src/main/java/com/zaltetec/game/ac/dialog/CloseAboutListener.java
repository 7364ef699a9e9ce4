/*
 * Click handler that dismisses the about dialog held in GameDialog.aboutDialog.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class CloseAboutListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.aboutDialog.dismiss();
	}
}
