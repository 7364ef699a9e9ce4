package com.zaltetec.game.ac.data;

/**
 * A card by its frame in game_poker.png, 4 suits of 13.
 */
public class Poker {

	private final int hua;
	private final int tally;

	public Poker(int number) {
		hua = number / 13;
		tally = number % 13;
	}

	public int getHua() {
		return hua;
	}

	public int getTally() {
		return tally;
	}
}
