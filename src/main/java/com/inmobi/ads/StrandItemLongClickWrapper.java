/*
 * Wraps an app's long-click listener so that it sees positions of the wrapped adapter, not of the
 * strand-augmented list.
 */
package com.inmobi.ads;

import android.view.View;
import android.widget.AdapterView;

@SuppressWarnings("rawtypes")
final class StrandItemLongClickWrapper implements AdapterView.OnItemLongClickListener {
	final InMobiStrandAdapter adapter;
	final AdapterView.OnItemLongClickListener listener;

	StrandItemLongClickWrapper(InMobiStrandAdapter strandAdapter, AdapterView.OnItemLongClickListener onitemlongclicklistener) {
		adapter = strandAdapter;
		listener = onitemlongclicklistener;
	}

	@Override
	public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
		if (!adapter.strandsEnabled)
			return listener.onItemLongClick(parent, view, position, id);
		// A strand row returns true, consuming the long click without calling the app listener.
		// Other rows are translated through the positioner, and the listener's result is returned.
		return	((adapter.isStrand(position)) || (listener.onItemLongClick(parent, view, adapter.adPositioner.getOriginalPosition(position), id)));
	}
}
