/*
 * A deferred render step: when run, it renders the ad into the container using the rendering
 * properties of the renderer's ad container, unless the renderer has been destroyed by then.
 */
package com.inmobi.ads;

import android.view.ViewGroup;

final class AdRenderRunnable implements Runnable {
  final AdRenderer renderer;
  final AdContent ad;
  final ViewGroup container;

  AdRenderRunnable(final AdRenderer renderer, final AdContent ad, final ViewGroup container) {
    this.renderer = renderer;
    this.ad = ad;
    this.container = container;
  }

  @Override
  public void run() {
    if (!this.renderer.destroyed) {
      this.renderer.render(this.ad, this.container,
          this.renderer.adContainer.getRenderingProperties());
    }
  }
}
