/*
 * Dismiss callback for the exit dialog; it closes the dialog it is given and keeps its creating
 * ExitGameClickListener.
 */
package com.zaltetec.game.ac.scene;

import android.content.DialogInterface;

import com.zaltetec.api.base.Listener.ExitRightListener;

final class ExitDialogDismissListener implements ExitRightListener {

	final ExitGameClickListener clickListener;

	ExitDialogDismissListener(final ExitGameClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog) {
		dialog.dismiss();
	}
}
