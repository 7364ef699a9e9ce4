package com.inmobi.ads;

import android.database.DataSetObserver;

final class CountingDataObserver extends DataSetObserver {
	final InMobiStrandAdapter adapter;

	CountingDataObserver(InMobiStrandAdapter strandAdapter) {
		super();
		adapter = strandAdapter;
	}

	@Override
	public final void onChanged() {
		// Keep the ad positions in step with the wrapped adapter's item count
		adapter.adPositioner.setItemCount(adapter.originalAdapter.getCount());
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
