/*
 * One-shot scroll listener that waits for the list to go idle, then selects a stored position
 * through StrandSelectionRunnable.
 */
package com.inmobi.ads;

import android.os.Handler;
import android.widget.AbsListView;
import android.widget.ListView;

final class StrandScrollStateListener implements AbsListView.OnScrollListener {
	final InMobiStrandAdapter adapter;
	final ListView listView;
	final int position;

	StrandScrollStateListener(InMobiStrandAdapter strandAdapter, ListView listview, int pos) {
		adapter = strandAdapter;
		listView = listview;
		position = pos;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// no-op
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		// Once scrolling has come to rest, jump to the requested position
		if (scrollState == SCROLL_STATE_IDLE) {
			// Unregistering first makes this fire once. The selection is posted rather than run
			// inline, so it happens after this scroll-state callback returns.
			listView.setOnScrollListener(null);
			new Handler().post(new StrandSelectionRunnable(this));
		}
	}
}
