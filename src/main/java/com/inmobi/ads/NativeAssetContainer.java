/*
 * Models a grouping node in the native ad asset tree, holding child assets in a growable array
 * capped at sixteen entries. Children are read by index or through an iterator built over this
 * container. The root and card-scrollable containers are recognised by asset name, and the
 * timestamp is plain state set and read through its accessors.
 */
package com.inmobi.ads;

import java.util.Iterator;

import org.json.JSONObject;

public class NativeAssetContainer extends NativeV2Asset implements Iterable {
    private long timestamp;
    NativeV2Asset[] children;
    int childCount;

    public NativeAssetContainer(String assetName, String assetId, NativeStrandAssetStyle style, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        this(assetName, assetId, style, new NativeAssetTracker[0], interactionMode, jsonObject);
    }

    public NativeAssetContainer(String assetName, String assetId, NativeStrandAssetStyle style, NativeAssetTracker[] assetTrackerArr, AssetInteractionMode interactionMode, JSONObject jsonObject) {
        super(assetName, assetId, AssetType.ASSET_TYPE_CONTAINER, style, assetTrackerArr);
        this.timestamp = 0;
        this.assetJson = jsonObject;
        // Capacity starts at one, so the first addChild stores the child without growing the
        // array.
        this.children = new NativeV2Asset[1];
        this.interactionMode = interactionMode;
        this.childCount = 0;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public NativeV2Asset getChild(int i) {
        // Bounds are checked against childCount, not the array length, so empty slots left by
        // doubling give null just like negative or too-large indexes.
        if (i < 0 || i >= getChildCount()) {
            return null;
        }
        return this.children[i];
    }

    // Holds at most 16 children; the backing array doubles when full.
    public boolean addChild(NativeV2Asset child) {
        if (this.childCount < 16) {
            // Capacity runs 1, 2, 4, 8, 16; the cap check runs first, so the array never grows
            // past sixteen slots.
            if (this.childCount == this.children.length) {
                NativeV2Asset[] grown = new NativeV2Asset[this.children.length * 2];
                System.arraycopy(this.children, 0, grown, 0, this.childCount);
                this.children = grown;
            }
            this.children[this.childCount++] = child;
            return true;
        }
        // A seventeenth child is not stored, and the caller gets false.
        return false;
    }

    @Override
    public Iterator iterator() {
        return new NativeAssetContainerIterator(this);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getChildCount() {
        return this.childCount;
    }

    public boolean isRoot() {
        // The match ignores case, so an asset named "ROOT" also counts as root.
        return "root".equalsIgnoreCase(this.assetName);
    }

    public boolean isCardScrollable() {
        return "card_scrollable".equalsIgnoreCase(this.assetName);
    }
}
