/*
 * Click listener bound to one native asset: each click on the view passes that asset to the
 * renderer's asset click listener.
 */
package com.inmobi.ads;

import android.view.View;

final class AssetClickListener implements View.OnClickListener {
  final AdRenderer renderer;
  final NativeV2Asset asset;

  AssetClickListener(final AdRenderer renderer, final NativeV2Asset asset) {
    this.renderer = renderer;
    this.asset = asset;
  }

  @Override
  public void onClick(final View view) {
    this.renderer.assetClickListener.onAssetClick(this.asset);
  }
}
