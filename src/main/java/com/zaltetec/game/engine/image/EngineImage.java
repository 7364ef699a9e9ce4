package com.zaltetec.game.engine.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.zaltetec.game.engine.utils.GraphicsUtils;
import com.zaltetec.game.engine.utils.SystemUtil;

/**
 * A bitmap with the size it is drawn at. Resizing replaces the bitmap by a scaled copy.
 */
public class EngineImage {

	private Bitmap bitmap;
	private int width;
	private int height;

	/**
	 * force scales the bitmap by SystemUtil.scale, as art loaded with scaleToScreen is.
	 */
	public EngineImage(Bitmap bitmap, boolean force) {
		if (force && bitmap != null) {
			bitmap = GraphicsUtils.getResize(bitmap, SystemUtil.scale, SystemUtil.scale, true);
		}
		setBitmap(bitmap);
	}

	public EngineImage(Bitmap bitmap) {
		this(bitmap, false);
	}

	public EngineImage(Context context, String path, boolean scaleToScreen, boolean decrypt) {
		this(GraphicsUtils.loadBitmap(context, path, scaleToScreen, decrypt));
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Takes the width and height of the new bitmap; null keeps the old size.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
		if (bitmap != null) {
			width = bitmap.getWidth();
			height = bitmap.getHeight();
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void resize(float scale) {
		resize(scale, scale);
	}

	public void resize(float scaleX, float scaleY) {
		if (bitmap != null) {
			setBitmap(GraphicsUtils.getResize(bitmap, scaleX, scaleY, true));
		}
	}
}
