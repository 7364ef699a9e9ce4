/*
 * Passes only the visible ad views from each visibility change to InMobiStrandAdapter.access$300,
 * ignoring the invisible list. Any exception is caught and logged with its message at internal
 * level.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

import java.util.List;

final class VisibilityChangeHandlerTwo implements VisibilityChangeListener {
	final InMobiStrandAdapter adapter;

	VisibilityChangeHandlerTwo(InMobiStrandAdapter strandAdapter) {
		adapter = strandAdapter;
	}

	@Override
	public final void onVisibilityChanged(List visibleAdViews, List invisibleAdViews) {
		try {
			InMobiStrandAdapter.access$300(adapter, visibleAdViews);
		} catch (Exception ex) {
			Logger.log(Logger.InternalLogLevel.INTERNAL, InMobiStrandAdapter.TAG, new StringBuilder()
					.append("SDK encountered an unexpected error in InMobiStrandAdapter$1.onVisibilityChanged handler; ")
					.append(ex.getMessage()).toString());
		}
	}
}
