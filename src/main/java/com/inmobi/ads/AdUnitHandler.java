/*
 * Dispatches main-looper messages to a weakly held AdUnit: the message's what code picks which
 * AdUnit method runs, and its data bundle supplies the arguments.
 */
package com.inmobi.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Forwards messages to the ad unit on the main thread without keeping the ad unit alive.
 */
final class AdUnitHandler extends Handler {
    private WeakReference unitRef;

    public AdUnitHandler(AdUnit adUnit) {
        super(Looper.getMainLooper());
        unitRef = new WeakReference(adUnit);
    }

    @Override
    public final void handleMessage(Message msg) {
        // When the ad unit has been garbage-collected, the message is dropped without any
        // callback.
        if (null == unitRef) {
            return;
        }
        if (null == unitRef.get()) {
            return;
        }
        Bundle bundle = msg.getData();
        // The long stored under the key placementId becomes the first argument of the
        // availability, response and asset callbacks; a missing key yields 0.
        long sessionId = bundle.getLong("placementId");
        AdUnit adUnit = (AdUnit) unitRef.get();
        // Codes without a matching case are ignored.
        switch (msg.what) {
            case 1:
                adUnit.onAdAvailabilityResult(sessionId, bundle.getBoolean("adAvailable"), bundle.getLong("insertionTs"));
                break;
            case 2:
                // The ad response comes from msg.obj rather than the bundle, so senders of code 2
                // must put it there.
                adUnit.onAdResponse(sessionId, (AdResponse) msg.obj);
                break;
            case 4:
                adUnit.onAssetAvailabilityResult(sessionId, bundle.getBoolean("assetAvailable"));
                break;
            case 11:
                adUnit.onRenderSuccess();
                break;
            case 12:
                adUnit.onRenderFailure();
                break;
        }
    }
}
