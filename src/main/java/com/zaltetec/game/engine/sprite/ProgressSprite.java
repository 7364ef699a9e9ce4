package com.zaltetec.game.engine.sprite;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;

import com.zaltetec.game.engine.image.EngineImage;

/**
 * A progress bar: the bottom image is the sprite's own image, and the progress image covers
 * progressRect, a share of the bar that follows currentProgress out of maxProgress. Each change
 * pauses the calling thread for sleepTime milliseconds so the bar can be seen to move.
 */
public class ProgressSprite extends Sprite {

	protected EngineImage progressImage;
	protected int progressWidth;
	protected int progressHeight;
	protected Rect progressRect;
	protected float currentProgress = 0;
	protected float maxProgress = 100;
	protected int sleepTime = 0;

	public ProgressSprite(Context context, int x, int y, EngineImage bottomImage,
			EngineImage progressImage) {
		super(context, x, y, bottomImage, bottomImage);
		this.progressImage = progressImage;
		if (progressImage != null) {
			progressWidth = progressImage.getWidth();
			progressHeight = progressImage.getHeight();
		}
		progressRect = new Rect(locationX, locationY, locationX, locationY + progressHeight);
	}

	public void addProgress(float progress) {
		setCurrentProgress(currentProgress + progress);
	}

	public void setCurrentProgress(float progress) {
		currentProgress = Math.min(progress, maxProgress);
		progressRect.right = locationX + (int) (progressWidth * currentProgress / maxProgress);
		SystemClock.sleep(sleepTime);
	}

	public void setTotalProgress(int total) {
		maxProgress = total;
	}

	public void setSleepTime(int sleepTime) {
		this.sleepTime = sleepTime;
	}
}
