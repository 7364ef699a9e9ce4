/*
 * Click handler that dismisses the set dialog holding the resume, settings, help and exit buttons.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class CloseSetDialogListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.setDialog.dismiss();
	}
}
