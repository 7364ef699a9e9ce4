/*
 * Lists the border stroke styles, none or line, each with a text label.
 */
package com.inmobi.ads;

enum BorderStrokeStyle {
	BORDER_STROKE_STYLE_NONE("none"), BORDER_STROKE_STYLE_LINE("line");

	private final String label;

	private BorderStrokeStyle(String label) {
		this.label = label;
	}
}
