/*
 * Callback that receives a native asset once it is ready.
 */
package com.inmobi.ads;

interface AssetCallback {
  void onAssetReady(NativeV2Asset asset);
}
