/*
 * Relays the wrapped adapter's data-set events to the strand adapter. On a change, the ad
 * positioner's item count is updated before notifying, so the positioner is current when observers
 * react.
 */
package com.inmobi.ads;

import android.database.DataSetObserver;

final class CountingDataObserverTwo extends DataSetObserver {
	final InMobiStrandAdapter adapter;

	CountingDataObserverTwo(InMobiStrandAdapter strandAdapter) {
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
