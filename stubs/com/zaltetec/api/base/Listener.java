// Stand-in for the listener types of the maker's base library: the callbacks its ad config,
// update check, exit dialog and offer wall hand their results to.
package com.zaltetec.api.base;

import android.content.DialogInterface;

import com.zaltetec.api.base.data.ConfigData;
import com.zaltetec.api.base.data.UpdateData;

public final class Listener {

    private Listener() {
    }

    /** Receives the ad switches from AdConfig. */
    public interface AdConfigListener {
        void onGetConfig(ConfigData configData);
    }

    /** Receives the result of an Update check: type 1 or 2 with data means a newer version. */
    public interface UpdateListener {
        void onUpdate(int type, UpdateData data);
    }

    /** A button of the exit dialog shown by UserLogout. */
    public interface ExitRightListener {
        void onClick(DialogInterface dialog);
    }

    /** Handed to the offer-wall providers; none of its callers calls a method on it. */
    public interface OfferListener {
    }
}
