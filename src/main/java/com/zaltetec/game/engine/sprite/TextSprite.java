/*
 * Draws a string on top of a Sprite's image, either wrapped into lines by splitText or as one
 * unbroken line. The constructor fixes the text origin from the sprite's location, offsets and the
 * font's line height. onDraw combines that origin with the line height, padding and align setting
 * to place each baseline. Wrapped text is split again on every draw, so setText and the font
 * setters take effect on the next frame without extra calls.
 */
package com.zaltetec.game.engine.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Typeface;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class TextSprite extends Sprite {
	public static final int ALIGN_CENTER_X = 1;
	public static final int ALIGN_CENTER_XY = 3;
	public static final int ALIGN_CENTER_Y = 2;
	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_RIGHT = 4;
	protected int textX = 0;
	protected int textY = 0;
	protected Paint textPaint = null;
	protected String text = null;

	/**
	 * Wrap width in pixels. The constructor replaces it with the image width, which is 0 without
	 * an up image; wrapping then yields one character per line.
	 */
	protected int maxWidth = SystemUtil.MAX_SCREEN_WIDTH;

	protected int align = ALIGN_LEFT;

	/**
	 * Baseline nudge in pixels, -8 design units by default, e.g. -12 at scaleY 1.5; setPadding
	 * replaces it.
	 */
	protected int paddingY = -(int) (8 * SystemUtil.scaleY);
	protected int paddingX = 0;

	protected boolean singleLine = false;

	protected int textHeight = 0;

	public TextSprite(Context context, int x, int y, int textOffsetX,
			int textOffsetY, EngineImage upImage, EngineImage downImage,
			String text) {
		super(context, x, y, upImage, downImage);

		this.text = text;
		textPaint = new Paint();
		textPaint.setTextSize(14 * SystemUtil.scale);
		textPaint.setColor(Color.BLACK);
		textPaint.setAntiAlias(true);
		updateTextHeight();
		maxWidth = getWidth();

		// textX and textY are absolute pixels fixed here, so later moves through setLocation or
		// setX do not shift them. textY already includes one line height.
		textX = (int) (locationX + textOffsetX * SystemUtil.scaleX);
		textY = (int) (locationY + textOffsetY * SystemUtil.scaleY + textHeight);
	}

	protected final void updateTextHeight() {
		FontMetrics fm = textPaint.getFontMetrics();
		// Line height is descent minus ascent rounded up, e.g. ascent -13.0 and descent 3.5 give
		// 17.
		textHeight = (int) Math.ceil(fm.descent - fm.ascent);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (visible) {
			if (engineImage != null) {
				final Bitmap bitmap = engineImage.getBitmap();
				if (bitmap != null) {
					// The image is drawn with textPaint, not the sprite's own paint.
					canvas.drawBitmap(bitmap, locationX, locationY, textPaint);
				}
			}

			if (text != null && !"".equals(text) && !singleLine) {
				List lineList = splitText(maxWidth, text, textPaint);

				if (lineList != null) {
					final int size = lineList.size();
					int viewX;
					int viewY;
					for (int i = 0; i < size; i++) {
						// Wrapped mode handles only left and center-x; every other align value
						// falls through to the left layout.
						switch (align) {
						case ALIGN_LEFT:
						default:
							viewX = textX + paddingX;
							// Line i sits i line heights below textY, so the first baseline is the
							// offset point plus one line height.
							viewY = textY + textHeight * i + paddingY;
							break;
						case ALIGN_CENTER_X:
							float rectWidth = textPaint.measureText((String) lineList
									.get(i));
							float a = locationX + (getWidth() - rectWidth)
									/ 2;
							viewX = (int) (a + paddingX);
							viewY = locationY + textHeight * (i + 1) + paddingY;
							break;
						}
						canvas.drawText((String) lineList.get(i), viewX, viewY,
								textPaint);
					}
				}
			} else {
				// Single-line text is neither split nor clipped to maxWidth.
				if (singleLine && text != null && !"".equals(text)) {
					int viewX;
					int viewY;
					switch (align) {
					case ALIGN_CENTER_X:
						float rectWidth = textPaint.measureText(text);
						float a = locationX
								+ (getWidth() - rectWidth) / 2;
						viewX = (int) (a + paddingX);
						viewY = locationY + textHeight + paddingY;
						break;
					case ALIGN_RIGHT:
						rectWidth = textPaint.measureText(text);
						a = locationX + getWidth() - rectWidth;
						viewX = (int) (a + paddingX);
						// Right-aligned text ends at the sprite's right edge and, like center-y
						// and center-xy, is centred vertically: height 60 and textHeight 20 give a
						// baseline 40 below locationY.
						viewY = locationY + (getHeight() + textHeight) / 2
								+ paddingY;
						break;
					case ALIGN_CENTER_Y:
						viewX = locationX + paddingX;
						viewY = locationY + (getHeight() + textHeight) / 2
								+ paddingY;
						break;
					case ALIGN_CENTER_XY:
						rectWidth = textPaint.measureText(text);
						a = locationX + (getWidth() - rectWidth) / 2;
						viewX = (int) (a + paddingX);
						viewY = locationY + (getHeight() + textHeight) / 2
								+ paddingY;
						break;
					case ALIGN_LEFT:
					default:
						viewX = textX + paddingX;
						// This adds another line height on top of the one already in textY, so the
						// baseline lies two line heights below the offset point.
						viewY = textY + textHeight + paddingY;
						break;
					}

					canvas.drawText(text, viewX, viewY, textPaint);
				}
			}
		}
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public void setPadding(int paddingTop, int paddingLeft) {
		// The first argument sets vertical padding and the second horizontal.
		this.paddingX = (int) (paddingLeft * SystemUtil.scaleX);
		this.paddingY = (int) (paddingTop * SystemUtil.scaleY);
	}

	public void setSingleLine(boolean singleLine) {
		this.singleLine = singleLine;
	}

	public void setText(String str) {
		// Nothing is re-measured here because onDraw splits or measures the text each time it
		// draws.
		text = str;
	}

	public void setTextColor(int color) {
		textPaint.setColor(color);
		updateTextHeight();

	}

	public void setTextSize(float size) {
		textPaint.setTextSize(SystemUtil.scale * size);
		updateTextHeight();
	}

	public void setTypeface(Typeface font) {
		textPaint.setTypeface(font);
		updateTextHeight();
	}

	// Breaks text into lines that fit maxWidth, at a newline or after the last space.
	public List splitText(int maxWidth, String text, Paint paint) {
		// text must be non-null, since its length is read at once; an empty string yields an empty
		// list.
		ArrayList textList = new ArrayList();
		int start = 0;
		int length = text.length();
		float measureW = 0;
		while (start < length) {
			// breakText counts how many characters from start fit within maxWidth pixels.
			int fitCount = paint.breakText(text, start, length, true,
					maxWidth, new float[] { measureW });
			// always take at least one character so the loop advances
			if (fitCount <= 0) {
				fitCount = 1;
			}
			int n = text.substring(start, start + fitCount).indexOf('\n');
			int k = text.substring(start, start + fitCount)
					.lastIndexOf(' ');
			// A newline or space at position 0 of the chunk is not used as a break, so the next
			// rule applies. Nor is a space when the rest of the text fits.
			if (n <= 0) {
				if (k <= 0 || start + fitCount == length) {
					// Without a usable break, a word is cut at the width limit.
					textList.add(text.substring(start, start + fitCount));
					start += fitCount;
				} else {
					// Breaks after the last space and keeps the space at the end of the line, e.g.
					// the chunk "hello worl" has its space at 5, so the line is "hello " and start
					// moves by 6.
					textList.add(text.substring(start, start + k + 1));
					start += (k + 1);
				}
			} else {
				// The newline ends the line and is consumed rather than kept, e.g. "ab\ncd" yields
				// "ab" and resumes at index 3.
				textList.add(text.substring(start, start + n));
				start += (n + 1);
			}
		}
		return textList;
	}
}
