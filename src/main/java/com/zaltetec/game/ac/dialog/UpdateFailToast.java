/*
 * Runnable that UpdateResultListener posts through runOnUiThread to show the update-failed toast
 * on the UI thread, with the text taken from resources.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import com.zaltetec.game.armychess.R;
import android.widget.Toast;

final class UpdateFailToast implements Runnable{
	
	final UpdateResultListener owner;
	private final Context context;
	UpdateFailToast(UpdateResultListener updateResultListener, Context context) {
		this.owner = updateResultListener;
		this.context = context;
	}

	public final void run() {
		Toast.makeText(context, context.getResources().getString(R.string.text_update_fail), Toast.LENGTH_SHORT).show();
	}

}
