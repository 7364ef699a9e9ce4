/*
 * Resume button handler that only dismisses the set dialog.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class SetDialogDismissListener implements View.OnClickListener{
	public final void onClick(View view) {
		GameDialog.setDialog.dismiss();
	}
}
