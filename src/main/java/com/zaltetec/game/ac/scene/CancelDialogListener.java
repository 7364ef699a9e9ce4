/*
 * Dialog click listener that holds a GameScene but does nothing with the click, the dialog or the
 * scene.
 */
package com.zaltetec.game.ac.scene;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener{
	final GameScene scene ;
	CancelDialogListener(GameScene target){
		scene = target ;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}	
}
