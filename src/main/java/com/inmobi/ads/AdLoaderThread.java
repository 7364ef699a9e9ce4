/*
 * A background thread that turns an ad unit's markup into a render result. It parses the markup as
 * JSON into a data model, checks that the model is valid, builds the renderer, stores the result
 * on the ad unit and then posts the caller's runnable to the supplied looper. Each failure path
 * instead posts an AdLoadFailureRunnable to the main looper, so the ad unit's state and callback
 * change on the UI thread.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.inmobi.commons.core.utilities.Logger;

import org.json.JSONException;
import org.json.JSONObject;

final class AdLoaderThread extends Thread {
  final AdUnit adUnit;
  final Runnable callback;
  final Looper looper;
  final int slotId;

  AdLoaderThread(final AdUnit adUnit, final Runnable callback, final Looper looper,
      final int slotId) {
    this.adUnit = adUnit;
    this.callback = callback;
    this.looper = looper;
    this.slotId = slotId;
  }

  /**
   * Failures always go to the main looper, whichever looper the caller passed in.
   */
  private void notifyOnMainThread(final int slotId, final String errorMessage) {
    new Handler(Looper.getMainLooper()).post(new AdLoadFailureRunnable(this, errorMessage,
        slotId));
  }

  @Override
  public void run() {
    try {
      // The start time is taken before parsing, so it includes parsing and renderer construction.
      this.adUnit.renderStartTime = SystemClock.elapsedRealtime();
      NativeV2DataModel model = new NativeV2DataModel(new JSONObject(this.adUnit.getAdMarkup()),
          this.adUnit.getAdConfig().getNativeConfig(), this.adUnit.getDataModelOptions());
      // An invalid model and a missing context are both reported as DataModelValidationFailed.
      if (!model.isValid() || this.adUnit.getContext() == null) {
        notifyOnMainThread(this.slotId, "DataModelValidationFailed");
        return;
      }
      AdRenderResult renderResult = AdRendererFactory.create(this.adUnit.getContext(),
          new AdContainer.RenderingProperties(this.adUnit.getPlacementType()),
          model,
          this.adUnit.getImpressionId(),
          this.adUnit.getCreativeId(), this.adUnit.getExtraRenderOptions() != null && this.adUnit.getExtraRenderOptions().isEnabled(),
          this.adUnit.getExtraRenderOptions() == null ? null : this.adUnit.getExtraRenderOptions().getValue(),
          this.adUnit.getExtraRenderOptions() != null ? this.adUnit.getExtraRenderOptions().getParameters() : null);
      // A null result is reported with the same reason as a failed validation.
      if (renderResult == null) {
        notifyOnMainThread(this.slotId, "DataModelValidationFailed");
        return;
      }
      renderResult.setListener(
          new InterstitialListener(this));
      this.adUnit.renderResult = renderResult;
      this.adUnit.onRenderResultReady();
      // The success runnable is skipped unless both it and a looper were supplied; the result is
      // already stored on the ad unit either way.
      if (this.callback != null && looper != null) {
        new Handler(this.looper).post(this.callback);
      }
    } catch (JSONException exception) {
      // Malformed markup and any other exception both end as InternalError; only the second path
      // is logged.
      notifyOnMainThread(this.slotId, "InternalError");
    } catch (Exception exception) {
      Logger.log(Logger.InternalLogLevel.INTERNAL, AdUnit.TAG,
          "Encountered unexpected error in loading ad markup into container: "
              + exception.getMessage());
      notifyOnMainThread(this.slotId, "InternalError");
    }
  }
}
