/*
 * Close button handler that dismisses the help dialog held in GameDialog.helpDialog.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class HelpCloseListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.helpDialog.dismiss();
	}
}
