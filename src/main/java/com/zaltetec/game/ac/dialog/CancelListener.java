/*
 * Negative-button handler that does nothing itself, because an AlertDialog closes on any button
 * press.
 */
package com.zaltetec.game.ac.dialog;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialogInterface, int i) {
		// 仅关闭对话框
	}
}
