/*
 * Shows a player's head image with a single-line caption centred beneath it. When turned on by
 * setDrawRect, a coloured outline is drawn around the image.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.TextSprite;

public class HeadSprite extends TextSprite { 
	
	private boolean drawRectFlag = false;

	private Paint strokePaint = null;

	public HeadSprite(Context context, int x, int y, int cmdType, int toScene,
			EngineImage image, String text) {
		
		super(context, x, y, cmdType, toScene, image, null, text);
		
		float len = textPaint.measureText(this.text);
		// Centres the caption: an image 100 wide with text 40 wide puts textX 30 pixels right of
		// locationX.
		this.textX = (int) (this.locationX + (this.getWidth() - len) / 2.0F);
		// The baseline sits one text height below the image's bottom edge.
		this.textY = this.locationY + this.getHeight() + this.textHeight;
		this.singleLine = true;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (this.visible == true && this.drawRectFlag == true) {
			
			canvas.drawRect(this.locationX, this.locationY, this.locationX + this.getWidth(), this.locationY + this.getHeight(), this.strokePaint);
		}
	}
	
	/**
	 * The paint is made once, as a 5-pixel stroke; later calls only change its colour.
	 */
	public void setDrawRect(boolean drawRectFlag, int color) {

		this.drawRectFlag = drawRectFlag;

		if (strokePaint == null) {

			strokePaint = new Paint();

			strokePaint.setStyle(Paint.Style.STROKE);
			strokePaint.setStrokeWidth(5);
		}

		strokePaint.setColor(color);
	}
}
