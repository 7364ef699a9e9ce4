/*
 * Lists the curved and straight border corner styles, each with a text label.
 */
package com.inmobi.ads;

enum BorderCornerStyle {
	BORDER_CORNER_STYLE_CURVED("curved"), BORDER_CORNER_STYLE_STRAIGHT("straight");

	private final String label;

	private BorderCornerStyle(String label) {
		this.label = label;
	}
}
