/*
 * Receives ad-load and ad-removal callbacks for the strand adapter and passes each ad index to
 * InMobiStrandAdapter.access$200 or access$500. An exception from those calls is caught and logged
 * with its message at internal level, so it does not propagate back to whoever raised the
 * callback.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

final class StrandAdLoadListener implements InMobiStrandAdapter.NativeStrandAdListener {
	final InMobiStrandAdapter adapter;

	StrandAdLoadListener(InMobiStrandAdapter strandAdapter) {
		adapter = strandAdapter;
	}

	@Override
	public final void onAdLoadSucceeded(int adIndex) {
		try {
			InMobiStrandAdapter.access$200(adapter, adIndex);
		} catch (Exception ex) {
			Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiStrandAdapter.TAG, new StringBuilder()
					.append("SDK encountered an unexpected error in InMobiStrandAdapter$2.onAdLoadSucceededhandler; ")
					.append(ex.getMessage()).toString());
		}
	}

	@Override
	public final void onAdRemoved(int adIndex) {
		try {
			InMobiStrandAdapter.access$500(adapter, adIndex);
		} catch (Exception ex) {
			Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiStrandAdapter.TAG, new StringBuilder()
					.append("SDK encountered an unexpected error in InMobiStrandAdapter$2.onAdRemovedhandler; ")
					.append(ex.getMessage()).toString());
		}
	}
}
