package com.zaltetec.game.ac.data;

/**
 * A game level: its name and the coin multiple of its games.
 */
public class LevelData {

	private final String name;
	private final int multiple;

	public LevelData(String name, int multiple) {
		this.name = name;
		this.multiple = multiple;
	}

	public String getName() {
		return name;
	}

	public int getMultiple() {
		return multiple;
	}
}
