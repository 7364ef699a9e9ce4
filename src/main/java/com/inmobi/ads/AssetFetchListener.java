package com.inmobi.ads;

import com.inmobi.commons.core.network.NetworkResponse;

/**
 * Reports one asset download's result: the request on failure, or the response, cached path and
 * request on success.
 */
interface AssetFetchListener {
    void onAssetFetchFailed(AssetDownloadRequest request);

    void onAssetFetchSucceeded(NetworkResponse response, String assetPath, AssetDownloadRequest request);
}
