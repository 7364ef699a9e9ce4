package com.zaltetec.game.ac.data;

/**
 * A piece by its frame in game_chess.png (5 rows of 10, read row by row). Frames 0 to 24 are side
 * 0 and 25 to 49 side 1; within a side the 25 frames run from the flag up to the commander.
 */
public class Chess {

	/**
	 * Rank of each frame within a side: 0 flag, 1 mine, 2 bomb, 3 engineer, 4 platoon leader up to
	 * 11 commander.
	 */
	private static final int[] TALLIES = { 0, 1, 1, 1, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 7, 7,
			8, 8, 9, 9, 10, 11 };

	private final int hua;
	private final int tally;

	public Chess(int number) {
		hua = number / TALLIES.length;
		tally = TALLIES[number % TALLIES.length];
	}

	public int getHua() {
		return hua;
	}

	public int getTally() {
		return tally;
	}
}
