/*
 * Models an image asset typed ASSET_TYPE_IMAGE whose image URL is kept in the inherited value
 * field, with trackers handed to the superclass constructor.
 */
package com.inmobi.ads;

import org.json.JSONObject;

public class NativeImageAsset extends NativeV2Asset {
    public NativeImageAsset(String assetName, String assetId, NativeStrandAssetStyle style, String imageUrl, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        this(assetName, assetId, style, imageUrl, new NativeAssetTracker[0], interactionMode, jsonObject);
    }

    public NativeImageAsset(String assetName, String assetId, NativeStrandAssetStyle style, String imageUrl, NativeAssetTracker[] assetTrackerArr, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        super(assetName, assetId, AssetType.ASSET_TYPE_IMAGE, style, assetTrackerArr);
        this.value = imageUrl;
        // As in the CTA asset, interaction mode and JSON are assigned only when JSON is non-null,
        // so passing null leaves both as they were.
        if (jsonObject != null) {
            this.interactionMode = interactionMode;
            this.assetJson = jsonObject;
        }
    }
}
