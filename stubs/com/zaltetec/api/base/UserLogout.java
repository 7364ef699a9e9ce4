// The exit dialog of the maker's base library, written from its callers: confirm calls its
// listener and then finishes the activity; cancel calls its listener.
package com.zaltetec.api.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class UserLogout {

    private UserLogout() {
    }

    /**
     * Shows the exit dialog. The third listener is unused: the game always passes null.
     */
    public static void exitApplication(final Activity activity, final Listener.ExitRightListener confirm,
            final Listener.ExitRightListener neutral, final Listener.ExitRightListener cancel) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (confirm != null) {
                            confirm.onClick(dialog);
                        }
                        activity.finish();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (cancel != null) {
                            cancel.onClick(dialog);
                        }
                    }
                })
                .create().show();
    }
}
