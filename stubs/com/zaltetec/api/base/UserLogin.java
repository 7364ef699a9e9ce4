// Stand-in for the sign-in of the maker's base library: no account server, nothing visible.
package com.zaltetec.api.base;

import android.app.Activity;

public class UserLogin {

    public UserLogin(Activity activity) {
    }
}
