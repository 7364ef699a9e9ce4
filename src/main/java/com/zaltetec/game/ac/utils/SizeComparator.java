/*
 * Orders PokerType values by size(). DESC (-1) sorts larger sizes first and ASC (1) sorts smaller
 * sizes first.
 */
package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.data.PokerType;

import java.util.Comparator;

public class SizeComparator implements Comparator<PokerType> {
	
	public static final int DESC = -1;
	public static final int ASC = 1;
	
	private int order = DESC;
	
	public SizeComparator(int order) {
		this.order = order;
	}
	
	@Override
	public int compare(PokerType lhs, PokerType rhs) {
		// With DESC, sizes 5 and 3 give -1, which puts the size-5 item first. Equal sizes give 0.
		if (lhs.size() > rhs.size())
			return order;
		else if (lhs.size() < rhs.size())
			return -order;
		return 0;
	}

}
