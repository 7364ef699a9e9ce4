/*
 * Handles download outcomes like the plain callback, but also reports each one to an
 * AssetFetchTracker. A failure with retries remaining spends one retry, stamps the attempt time
 * and saves the request in the manager's asset store before the tracker is told. A success stores
 * a rebuilt record for the cached file, notifies the status listeners with it, then hands the
 * original request to the tracker.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.network.NetworkResponse;
import com.inmobi.commons.core.utilities.Logger;

import java.util.List;

final class AssetFetchCallbackWithTracker implements AssetFetchListener {
    final AssetFetchTracker tracker;
    final AdAssetManager assetManager;

    AssetFetchCallbackWithTracker(AssetFetchTracker assetFetchTracker, AdAssetManager assetAssetManager) {
        this.tracker = assetFetchTracker;
        this.assetManager = assetAssetManager;
    }

    @Override
    public final void onAssetFetchFailed(AssetDownloadRequest assetDownloadRequest) {
        Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Asset fetch failed");
        // With retries at zero or below, the request is left unchanged. For example, retriesLeft 2
        // becomes 1 and is saved, while 0 stays 0 and only the tracker hears of it.
        if (0 < assetDownloadRequest.retriesLeft) {
            assetDownloadRequest.retriesLeft -= 1;
            assetDownloadRequest.lastAttemptTime =  System.currentTimeMillis();
            assetManager.getAssetStore().update(assetDownloadRequest);
        }
        tracker.fetchFailed(assetDownloadRequest);
    }

    @Override
    public final void onAssetFetchSucceeded(NetworkResponse fetchResponse, String cachedAssetPath, AssetDownloadRequest assetDownloadRequest) {
        Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Asset fetch succeeded.Updating asset with location on disk (file://" + cachedAssetPath + ")");
        AssetDownloadRequest addBetterRecord = new AssetRecordBuilder().withSource(assetDownloadRequest.url, cachedAssetPath, fetchResponse, assetManager.getSettings().getSizeLimit(), assetManager.getSettings().getTtl()).build();
        assetManager.getAssetStore().update(addBetterRecord);
        for (AssetStatusListener assetStatusListener : (List<AssetStatusListener>) assetManager.getListeners()) {
            try {
                assetStatusListener.onAssetStatus(addBetterRecord, true);
            } catch (Exception e) {
                Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Encountered unexpected error in handling onAssetFetchSucceeded: " + e.getMessage());
            }
        }
        // The tracker gets the original request, not the rebuilt record, and only after all
        // listeners have been notified.
        tracker.track(assetDownloadRequest);
    }
}
