/*
 * Listens for state changes and starts the manager's asset fetcher when the reported flag is true.
 * Any exception is logged and swallowed, so it never escapes the state monitor's callback.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;
import com.inmobi.commons.core.utilities.StateMonitor;

final class AssetFetcherStarter implements StateMonitor.StateListener {
    final AdAssetManager assetManager;

    AssetFetcherStarter(AdAssetManager assetAssetManager) {
        this.assetManager = assetAssetManager;
    }

    @Override
    public final void onStateChanged(boolean connected) {
        // This brace-less if governs the whole try/catch below it.
        if(connected)
            try {
                assetManager.startFetching();
            } catch (Exception e) {
                Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Encountered unexpected error in starting asset fetcher");
            }
    }
}
