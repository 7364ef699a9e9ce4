/*
 * Receives the result of the update check started by GameDialog item 9. It first closes and clears
 * the shared progress dialog, then either opens UpdateActivity with the update data or shows a
 * failure toast.
 */
package com.zaltetec.game.ac.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltetec.api.base.Listener;
import com.zaltetec.api.base.data.UpdateData;
import com.zaltetec.app.base.activity.UpdateActivity;

final class UpdateResultListener implements Listener.UpdateListener {
	private final Context context;

	UpdateResultListener(Context context) {
		this.context = context;
	}

	public final void onUpdate(int type, UpdateData updateData) {
		// Clearing the field after dismiss means a later call skips the dismiss instead of acting
		// on an old dialog.
		if (GameDialog.progressDialog != null) {
			GameDialog.progressDialog.dismiss();
			GameDialog.progressDialog = null;
		}
		// Types 1 and 2 with non-null data open the update screen; any other type, or null data,
		// goes to the failure toast, which needs context to be an Activity.
		if ((type == 2 || type == 1)
				&& updateData != null) {
			Intent intent = new Intent(context, UpdateActivity.class);
			intent.putExtra("update_data", updateData);
			// NEW_TASK lets the activity start from a context that is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} else {
			((Activity) context).runOnUiThread(new UpdateFailToast(this,
					context));
		}
	}
}
