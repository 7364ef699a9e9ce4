/*
 * Models a call-to-action asset as a text asset typed ASSET_TYPE_CTA, whose trackers are attached
 * after the superclass constructor runs.
 */
package com.inmobi.ads;

import org.json.JSONObject;

public class NativeCtaAsset extends NativeTextAsset {
    public NativeCtaAsset(String assetName, String assetId, NativeStrandAssetStyle style, String text, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        this(assetName, assetId, style, text, new NativeAssetTracker[0], interactionMode, jsonObject);
    }

    public NativeCtaAsset(String assetName, String assetId, NativeStrandAssetStyle style, String text, NativeAssetTracker[] assetTrackerArr, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        super(assetName, assetId, AssetType.ASSET_TYPE_CTA, style, text);
        setTrackers(assetTrackerArr);
        // Interaction mode and asset JSON are stored only when JSON is given; with null JSON this
        // constructor leaves both untouched.
        if (jsonObject != null) {
            this.interactionMode = interactionMode;
            this.assetJson = jsonObject;
        }
    }
}
