/*
 * Reacts to the outcome of one asset download for an AdAssetManager. On failure, the request is
 * either stamped and saved for a later retry or, once its retries are used up, reported as failed
 * to every registered status listener. On success, the stored record is replaced with one that
 * points at the cached file, and that record is reported to the listeners. Both outcomes write
 * through the manager's asset store, and a failure also makes the manager refresh its state and
 * start fetching again.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.network.NetworkResponse;
import com.inmobi.commons.core.utilities.Logger;

import java.util.List;

final class AssetFetchCallback implements AssetFetchListener {
    final AdAssetManager assetManager;

    AssetFetchCallback(AdAssetManager assetAssetManager) {
        this.assetManager = assetAssetManager;
    }

    @Override
    public final void onAssetFetchFailed(AssetDownloadRequest assetDownloadRequest) {
        Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Asset fetch failed");
        // Zero or negative retries left means give up; retriesLeft is only read here, never
        // decremented.
        if (0 >= assetDownloadRequest.retriesLeft) {
            Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Exhausted all attempts; signaling clients of failure to fetch this asset");
            for (AssetStatusListener assetStatusListener : (List<AssetStatusListener>) assetManager.listeners) {
                // Each listener call is guarded separately, so one throwing listener does not stop
                // the others from being told.
                try {
                    assetStatusListener.onAssetStatus(assetDownloadRequest, false);
                } catch (Exception e) {
                    Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Encountered unknown error in onAssetFetchFailed handler: " + e.getMessage());
                }
            }
        } else {
            Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Updating asset fetch attempt timestamp; will be reattempted later");
            // The new attempt time is persisted so the request stays in the store for a later
            // reattempt.
            assetDownloadRequest.lastAttemptTime = System.currentTimeMillis();
            assetManager.assetStore.update(assetDownloadRequest);

        }
        // Runs on both failure paths, so the fetcher is restarted after every failed attempt.
        assetManager.refreshState();
        assetManager.startFetching();
    }

    @Override
    public final void onAssetFetchSucceeded(NetworkResponse fetchResponse, String cachedAssetPath, AssetDownloadRequest assetDownloadRequest) {
        Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Asset fetch succeeded. Updating asset with location on disk (" + cachedAssetPath + ")");
        // The replacement record takes the original URL plus the cached path, the response, and
        // the manager's size limit and TTL. Listeners receive this rebuilt record, not the
        // incoming request.
        AssetDownloadRequest addBetterRecord = new AssetRecordBuilder().withSource(assetDownloadRequest.url, cachedAssetPath, fetchResponse, assetManager.settings.getSizeLimit(), assetManager.settings.getTtl()).build();
        assetManager.assetStore.update(addBetterRecord);

        for (AssetStatusListener assetStatusListener : (List<AssetStatusListener>) assetManager.listeners) {
            try {
                assetStatusListener.onAssetStatus(addBetterRecord, true);
            } catch (Exception e) {
                Logger.log(Logger.InternalLogLevel.INTERNAL, AdAssetManager.TAG, "Encountered unexpected error in onAssetFetchSucceeded handler: " + e.getMessage());
            }
        }
    }
}
