/*
 * Draws a level-select tile: the tile image, a lock icon centred on it while the level is not
 * open, and the level's name near the top-left. The name comes from the LevelData given to the
 * constructor. The lock icon is hidden only by calling setOpen(true).
 */
package com.zaltetec.game.ac.element;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.zaltetec.game.ac.data.LevelData;
import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.sprite.TextSprite;

public class LevelItemSprite extends TextSprite {
	
	private EngineImage levelLockImage;
	
	private LevelData levelData;
	
	private boolean open = false;
	
	public LevelItemSprite(Context context, int x, int y,
			int cmdType, int toScene, EngineImage image, EngineImage levelLockImage, LevelData levelData) {
		
		super(context, x, y, cmdType, toScene, image, null, null);
	
		this.levelData = levelData;
		
		this.levelLockImage = levelLockImage;
		
		if (this.levelData != null) {
			// With null levelData the text stays null, so onDraw draws no name.
			this.text = this.levelData.getName();
		}
	}
	
	public LevelData getLevelData() {
		return levelData;
	}
	
	public EngineImage getLevelLockImage() {
		return levelLockImage;
	}
	
	public boolean isOpen() {
		return open;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		
		if (visible) {
			if (engineImage != null) {
				Bitmap startBmp = engineImage.getBitmap();
				if (startBmp != null) {
					// The images are drawn with the text paint, since this tile draws nothing with
					// the sprite's own paint.
					canvas.drawBitmap(startBmp, locationX, locationY, textPaint);
				}
			}
			if (levelLockImage != null && !open) {
				Bitmap startBmp = levelLockImage.getBitmap();
				if (startBmp != null) {
					// Centres the lock: a tile 100 wide with a 40-wide lock puts it 30 pixels in.
					int mx = locationX + (getWidth() - startBmp.getWidth()) / 2;
					int my = locationY + (getHeight() - startBmp.getHeight()) / 2;
					canvas.drawBitmap(startBmp, mx, my, textPaint);
				}
			}
			
			if (text != null) {
				int mx = locationX + paddingX;
				// Baseline = top + text size + paddingY + 10, so the first line sits inside the
				// tile below its top padding.
				int my = (int) (locationY + textPaint.getTextSize() + paddingY + 10);
				canvas.drawText(text, mx, my, textPaint);
             }
		}
	}
	
	public void setLevelData(LevelData levelData) {
		this.levelData = levelData;
	}
	
	public void setLevelLockImage(EngineImage levelLockImage) {
		this.levelLockImage = levelLockImage;
	}
	
	public void setOpen(boolean open) {
		this.open = open;
	}
}
