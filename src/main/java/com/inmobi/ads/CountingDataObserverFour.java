package com.inmobi.ads;

import android.database.DataSetObserver;

final class CountingDataObserverFour extends DataSetObserver {
	final InMobiStrandAdapter adapter;

	CountingDataObserverFour(InMobiStrandAdapter strandAdapter) {
		super();
		adapter = strandAdapter;
	}

	@Override
	public final void onChanged() {
		// Refresh the ad positioner's count before notifying, so the list redraws against current
		// positions.
		adapter.adPositioner.setItemCount(adapter.originalAdapter.getCount());
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
