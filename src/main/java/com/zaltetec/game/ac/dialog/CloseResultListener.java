/*
 * Click handler that dismisses the result dialog, which fires its dismiss listener.
 */
package com.zaltetec.game.ac.dialog;

import android.view.View;

final class CloseResultListener implements View.OnClickListener{

	@Override
	public final void onClick(View view) {
		GameDialog.resultDialog.dismiss();
	}

}
