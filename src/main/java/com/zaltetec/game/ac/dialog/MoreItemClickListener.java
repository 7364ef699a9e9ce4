/*
 * Click handler for the more dialog's grid: it closes that dialog, reads the item id from the
 * tapped cell's item_help text view and passes it to GameDialog.itemClick.
 */
package com.zaltetec.game.ac.dialog;

import android.content.Context;
import com.zaltetec.game.armychess.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class MoreItemClickListener implements AdapterView.OnItemClickListener{

    private final Context context;
    MoreItemClickListener(Context context) {
        this.context = context;
    }

    public final void onItemClick(AdapterView adapterView, View view, int i, long l) {
        GameDialog.moreDialog.dismiss();
        TextView help = (TextView) view.findViewById(R.id.item_help);
        // The item_help text must be a plain integer; anything else throws NumberFormatException
        // after the dialog has already closed.
        int itemId = Integer.parseInt(help.getText().toString());
        GameDialog.itemClick(context, itemId);
    }

}
