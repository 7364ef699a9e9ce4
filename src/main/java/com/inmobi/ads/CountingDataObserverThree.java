package com.inmobi.ads;

import android.database.DataSetObserver;

final class CountingDataObserverThree extends DataSetObserver {
	final InMobiStrandAdapter adapter;

	CountingDataObserverThree(InMobiStrandAdapter strandAdapter) {
		super();
		adapter = strandAdapter;
	}

	@Override
	public final void onChanged() {
		adapter.adPositioner.setItemCount(adapter.originalAdapter.getCount());
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}
