/*
 * Draws a bar whose progress image fills a rectangle from the filled width to a fixed right edge,
 * so the drawn part shrinks from the left as progress grows. Both progress setters cap the value
 * at maxProgress, move the rectangle's left edge, then block the calling thread for sleepTime.
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.ProgressSprite;

public class ACProgressSprite extends ProgressSprite {

	public ACProgressSprite(Context context, int locationX, int locationY,
			EngineImage bottomImage, EngineImage progressImage) {
		super(context, locationX, locationY, bottomImage, progressImage);
		this.progressImage = progressImage;
		if (this.progressImage != null) {
			// The fill width is taken from the bottom image, not the progress image, so the bar
			// scales to the track.
			progressWidth = bottomImage.getWidth();
			progressHeight = this.progressImage.getHeight();
		}
		progressRect = new Rect();
		progressRect.left = this.locationX;
		progressRect.top = this.locationY;
		// The right edge stays fixed, 14 pixels short of the bottom image's width; only the left
		// edge moves.
		progressRect.right = progressRect.left + bottomImage.getWidth() - 14;
		progressRect.bottom = progressRect.top + progressHeight;
	}
	
	@Override
	public void addProgress(float progress) {
	     
		// Only the upper bound is capped; a negative total is kept as is.
		currentProgress = currentProgress + progress;
		if (currentProgress >= maxProgress) {
			currentProgress = maxProgress;
		}
		// Example: progressWidth 200, currentProgress 50 and maxProgress 100 give 100, so the left
		// edge sits 100 pixels right of locationX.
		int l_progressWidth = (int) (progressWidth * currentProgress / maxProgress);
		progressRect.left = l_progressWidth + locationX;
		
		// 此处要模拟等待
		SystemClock.sleep(sleepTime);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if (visible) {
			if (progressImage != null) {
				Bitmap progressBmp = progressImage
						.getBitmap();
				if (progressBmp != null) {
					// A null source rectangle stretches the whole bitmap into progressRect.
					canvas.drawBitmap(progressBmp, null, progressRect, paint);
				}
			}
		}
		
	}
	
	@Override
	public void setCurrentProgress(float progress) {
		
		currentProgress = progress;
		if (currentProgress >= maxProgress) {
			currentProgress = maxProgress;
		}
		int l_progressWidth = (int) (progressWidth * currentProgress / maxProgress);
		progressRect.left = l_progressWidth + locationX;
		
		// 此处要模拟等待
		SystemClock.sleep(sleepTime);
		
	}
}
