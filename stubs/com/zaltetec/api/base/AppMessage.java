// Stand-in for the notice service of the maker's base library: no server, so there is never a
// notice to show, custom or not.
package com.zaltetec.api.base;

import android.app.Activity;

public class AppMessage {

    public static void setCustom(boolean custom) {
    }

    public AppMessage(Activity activity) {
    }
}
