/*
 * Positive button handler of the no-coin alert: from the level screen it first runs scene 0, and
 * in every case it then opens the offer wall.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.zaltetec.game.engine.EngineActivity;

final class NoCoinOkListener implements DialogInterface.OnClickListener{
    private final int where;
    private final Context context;
    NoCoinOkListener(int where, Context context) {
        this.where = where;
        this.context = context;
    }

	public final void onClick(DialogInterface dialogInterface, int i) {
		// This cast requires context to be an EngineActivity; with WHERE_GAME the scene is left as
		// is and the offers open over the current game.
		if (where == GameDialog.WHERE_LEVEL) {// 在章节中返回
			((EngineActivity) context).runScene(0);
		}
		GameDialog.showOfferDialog(context);
	}

}
