package com.zaltetec.game.ac.utils;

import com.zaltetec.game.ac.element.PokerSprite;

import java.util.Comparator;

public class PokerComparator implements Comparator<PokerSprite> {
	
	public static final int DESC = -1;
	public static final int ASC = 1;
	
	private int order = DESC;
	
	public PokerComparator(int order) {
		this.order = order;
	}
	
	/**
	 * Tally decides first and hua only breaks ties; with DESC, higher values sort first. Equal
	 * tally and hua compare as 0.
	 */
	@Override
	public int compare(PokerSprite lhs, PokerSprite rhs) {
		int hua = lhs.getPoker().getHua();
		int tally = lhs.getPoker().getTally();
		
		int hua2 = rhs.getPoker().getHua();
		int tally2 = rhs.getPoker().getTally();
		
		if (tally == tally2)
			return hua == hua2 ? 0 : hua > hua2? order : -order;
		return tally > tally2 ? order : -order;
	}

}
