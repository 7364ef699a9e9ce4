/*
 * Wraps an app's item-selection listener. With strands enabled, selecting a strand row is not
 * reported, and other rows are reported at their wrapped-adapter position. With strands off,
 * events pass through unchanged.
 */
package com.inmobi.ads;

import android.view.View;
import android.widget.AdapterView;

final class StrandItemSelectedWrapper implements AdapterView.OnItemSelectedListener {
	final InMobiStrandAdapter adapter;
	final AdapterView.OnItemSelectedListener listener;

	StrandItemSelectedWrapper(InMobiStrandAdapter strandAdapter, AdapterView.OnItemSelectedListener onitemselectedlistener) {
		adapter = strandAdapter;
		listener = onitemselectedlistener;
	}

	@Override
	public final void onItemSelected(AdapterView parent, View view, int position, long id) {
		if (!adapter.strandsEnabled)
			listener.onItemSelected(parent, view, position, id);
		else if (!(adapter.isStrand(position)))
			listener.onItemSelected(parent, view, adapter.adPositioner.getOriginalPosition(position), id);
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		// Nothing-selected carries no position, so it is forwarded whether or not strands are
		// enabled.
		listener.onNothingSelected(parent);
	}
}
