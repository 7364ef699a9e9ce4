// Stand-in for an interstitial ad SDK: no network; a load succeeds (onADReceive on the main
// thread) unless a test has set noFill (then onNoAD), and a show opens a plain placeholder
// dialog, whose closing calls onADClosed.
package com.qq.e.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAD {

    private final Activity activity;
    private AbstractInterstitialADListener listener;

    /** Set by a test: loads then answer onNoAD, as a network with no ad to give does. */
    public static boolean noFill = false;

    public InterstitialAD(Activity activity, String appId, String posId) {
        this.activity = activity;
    }

    public void setADListener(AbstractInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        final AbstractInterstitialADListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (noFill) {
                    target.onNoAD(1);
                } else {
                    target.onADReceive();
                }
            }
        });
    }

    public void show() {
        showAsPopupWindow(activity);
    }

    public void showAsPopupWindow(Activity host) {
        final AbstractInterstitialADListener target = listener;
        if (host == null || host.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(host)
                .setMessage("Ad (stand-in)")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (target != null) {
                    target.onADClosed();
                }
            }
        });
        dialog.show();
        if (target != null) {
            target.onADOpened();
            target.onADExposure();
        }
    }
}
