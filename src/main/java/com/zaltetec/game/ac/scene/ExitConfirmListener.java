/*
 * Dialog button callback that only dismisses the dialog it receives, keeping the
 * ExitGameClickListener that created it.
 */
package com.zaltetec.game.ac.scene;

import android.content.DialogInterface;

import com.zaltetec.api.base.Listener.ExitRightListener;

final class ExitConfirmListener implements ExitRightListener {

	final ExitGameClickListener clickListener;

	ExitConfirmListener(final ExitGameClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog) {
		dialog.dismiss();
	}
}
