/*
 * Draws a text box with a second line, totalPour, under the main text, placing both lines against
 * the box's bottom edge on every frame after the base class has drawn.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Canvas;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.TextSprite;
import com.zaltetec.game.engine.utils.SystemUtil;

public class PourInfoSprite extends TextSprite{
	protected int textX2;
	protected int textY2;
	protected String totalPour;
	public PourInfoSprite(Context context, int locationX, int locationY,
			int width, int height, EngineImage engineImage, String text) {
		super(context,locationX, locationY, width, height, engineImage, null, text);
		updateTextHeight();
	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		this.textX = (int) (locationX + 15*SystemUtil.scale);
		this.textY = (int) (getY()+getHeight()-textHeight-20*SystemUtil.scale);
		this.textX2 = (int) (locationX + 15*SystemUtil.scale);
		// Both lines sit 15 scaled units in from the left; the main text ends textHeight plus 20
		// scaled units above the bottom, and totalPour 10 scaled units above it.
		this.textY2 = (int) (getY()+getHeight()-10*SystemUtil.scale);
		if (visible&&totalPour!=null) {
			canvas.drawText(totalPour, textX2, textY2, textPaint);
		}
	}
	public String getTotalPour() {
		return totalPour;
	}
	public void setTotalPour(String totalPour) {
		this.totalPour = totalPour;
	}
}
