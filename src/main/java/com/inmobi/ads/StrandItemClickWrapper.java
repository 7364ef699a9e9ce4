/*
 * Wraps an app's item-click listener for a list that mixes in strand ads. With strands off, clicks
 * pass straight through. With strands on, clicks on ad rows are swallowed, and content rows are
 * reported at their position in the wrapped adapter.
 */
package com.inmobi.ads;

import android.view.View;
import android.widget.AdapterView;

@SuppressWarnings("rawtypes")
final class StrandItemClickWrapper implements AdapterView.OnItemClickListener {
	final InMobiStrandAdapter adapter;
	final AdapterView.OnItemClickListener listener;

	StrandItemClickWrapper(InMobiStrandAdapter strandAdapter, AdapterView.OnItemClickListener onItemClickListener) {
		adapter = strandAdapter;
		listener = onItemClickListener;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		if (!adapter.strandsEnabled)
			listener.onItemClick(parent, view, position, id);
		else if (!adapter.adPositioner.isAdPosition(position))
			listener.onItemClick(parent, view, adapter.adPositioner.getOriginalPosition(position), id);
	}
}
