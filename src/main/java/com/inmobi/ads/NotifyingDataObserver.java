/*
 * Forwards change and invalidation events to the strand adapter's own observers unchanged, without
 * touching the ad positioner's item count.
 */
package com.inmobi.ads;

import android.database.DataSetObserver;

final class NotifyingDataObserver extends DataSetObserver {
	final InMobiStrandAdapter adapter;

	NotifyingDataObserver(InMobiStrandAdapter strandAdapter) {
		super();
		adapter = strandAdapter;
	}

	@Override
	public final void onChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
