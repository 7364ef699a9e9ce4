/*
 * When run, sets the list's selection to the position stored in the given scroll listener.
 */
package com.inmobi.ads;

final class StrandSelectionRunnable implements Runnable {
	final StrandScrollStateListener scrollListener;

	StrandSelectionRunnable(StrandScrollStateListener s) {
		scrollListener = s;
	}

	@Override
	public final void run() {
		scrollListener.listView.setSelection(scrollListener.position);
	}
}
