/*
 * Runnable that sets the given view to VISIBLE when it runs, so the caller can defer showing it by
 * posting it to a handler.
 */
package com.inmobi.ads;

import android.view.View;

final class ShowViewRunnable implements Runnable {
  final AdRenderer renderer;
  final View view;

  ShowViewRunnable(final AdRenderer renderer, final View view) {
    this.renderer = renderer;
    this.view = view;
  }

  @Override
  public void run() {
    this.view.setVisibility(View.VISIBLE);
  }
}
