/*
 * Help button handler for the set dialog: it opens the help dialog for the activity given at
 * construction and leaves the set dialog open.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.view.View;

final class HelpOpenListener implements View.OnClickListener{
	private final Context context;

	HelpOpenListener(Context context) {
		this.context = context;
	}
	
	public final void onClick(View v) {
		GameDialog.showHelpDialog(context);
	}

}
