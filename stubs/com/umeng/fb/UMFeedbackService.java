// Stand-in for a feedback service: no server; opening it shows a Toast saying so.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public final class UMFeedbackService {

    private UMFeedbackService() {
    }

    /** No server, so there are never replies to announce. */
    public static void enableNewReplyNotification(Context context, NotificationType type) {
    }

    public static void setGoBackButtonVisible() {
    }

    public static void openUmengFeedbackSDK(Context context) {
        Toast.makeText(context, "Feedback (stand-in)", Toast.LENGTH_SHORT).show();
    }
}
