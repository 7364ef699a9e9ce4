/*
 * Immutable holder for one parsed item line. The constructor sets every field once and the getters
 * only read them; visible comes from Boolean.parseBoolean in DecodeTool, so any text except true,
 * in any case, gives false.
 */
package com.zaltetec.game.ac.data;

/**
 * One entry of the item grid, read from the asset txt/item.
 */
public class ItemData {

	private final int id;
	private final String name;
	private final String upPic;
	private final String downPic;
	private final boolean visible;

	public ItemData(int id, String name, String upPic, String downPic, boolean visible) {
		this.id = id;
		this.name = name;
		this.upPic = upPic;
		this.downPic = downPic;
		this.visible = visible;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUpPic() {
		return upPic;
	}

	public String getDownPic() {
		return downPic;
	}

	public boolean isVisible() {
		return visible;
	}
}
