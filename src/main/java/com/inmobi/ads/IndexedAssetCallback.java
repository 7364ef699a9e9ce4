/*
 * Callback that receives a ready native asset together with its index.
 */
package com.inmobi.ads;

interface IndexedAssetCallback {
  void onIndexedAssetReady(int assetIndex, NativeV2Asset asset);
}
