/*
 * Runnable that, when run, starts a smooth scroll of the stored list to the stored position; it
 * animates rather than jumping.
 */
package com.inmobi.ads;

import android.widget.ListView;

final class StrandSmoothScrollRunnable implements Runnable {
	final InMobiStrandAdapter adapter;
	final ListView listView;
	final int position;

	StrandSmoothScrollRunnable(InMobiStrandAdapter strandAdapter, ListView listview, int pos) {
		adapter = strandAdapter;
		listView = listview;
		position = pos;
	}

	@Override
	public final void run() {
		listView.smoothScrollToPosition(position);
	}
}
