/*
 * Receives visibility changes for ad views and passes only the visible list to
 * InMobiStrandAdapter.access$300; the invisible list is ignored. Exceptions are caught and logged
 * with their message at internal level.
 */
package com.inmobi.ads;

import com.inmobi.commons.core.utilities.Logger;

import java.util.List;

final class VisibilityChangeHandler implements VisibilityChangeListener {
	final InMobiStrandAdapter adapter;

	VisibilityChangeHandler(InMobiStrandAdapter strandAdapter) {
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
