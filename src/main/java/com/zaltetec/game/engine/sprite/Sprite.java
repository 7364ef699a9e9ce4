/*
 * Represents a drawable, touchable screen element. It keeps a pixel position and size, rebuilds a
 * bounding Rect from them, and draws its current image at that position's top-left corner.
 * Coordinates given to the constructors, setLocation and setRectBox are design units multiplied by
 * SystemUtil scale factors, while setLocationInReality, setX and setY take pixels as given. On
 * press and release, onDownClick and onUpClick swap between a down image and an up image, then
 * forward the event to whichever listener is registered.
 */
package com.zaltetec.game.engine.sprite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.zaltetec.game.engine.image.EngineImage;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.utils.GraphicsUtils;
import com.zaltetec.game.engine.utils.SystemUtil;

import java.util.List;

public class Sprite {
	protected EngineImage downImage;
	protected EngineImage upImage;
	/**
	 * Image currently drawn. It starts as upImage and is switched by onDownClick, onUpClick and
	 * the setEngineImage overloads.
	 */
	protected EngineImage engineImage;
	/*** touchs */
	protected SpriteClickListener.DownClickListener downClickListener;
	protected SpriteClickListener.UpClickListener upClickListener;
	protected SpriteClickListener.ClickListener clickListener;
	protected SpriteClickListener.TouchMoveListener touchMoveListener;

	/**
	 * Pixel position of the top-left corner, already scaled; width and height below are pixels
	 * too, taken from the image or from the scaled setters.
	 */
	protected int locationX = 0;
	protected int locationY = 0;

	protected boolean visible = true;
	protected Rect rect;
	protected boolean clickable = true;

	protected int width;
	protected int height;
	protected int hitLeft = -10000;
	protected int hitTop = -10000;
	protected int hitRight = -10000;
	protected int hitBottom = -10000;

	protected int spacing = 10;
	protected int zIndex = 0;
	protected double rotation = 0;
	protected int index = -1;
	protected List children = null;
	protected int depth = 0;
	protected Paint paint = new Paint();
	protected boolean enabled = true;

	protected Context context;
	protected EngineLayer belongLayer;

	/**
	 * With no image, width and height stay 0, so the box is an empty Rect at the scaled location,
	 * e.g. x 100 at scaleX 1.5 gives locationX 150.
	 */
	public Sprite(Context context, int x, int y) {
		this.context = context;
		locationX = (int) (x * SystemUtil.scaleX);
		locationY = (int) (y * SystemUtil.scaleY);
		paint.setAntiAlias(true);
		updateRect();
	}

	public Sprite(Context context, int x, int y, EngineImage upImage,
			EngineImage downImage) {
		this.context = context;
		locationX = (int) (x * SystemUtil.scaleX);
		locationY = (int) (y * SystemUtil.scaleY);
		this.upImage = upImage;
		this.downImage = downImage;
		this.engineImage = this.upImage;
		paint.setAntiAlias(true);
		if (engineImage != null) {
			width = engineImage.getWidth();
			height = engineImage.getHeight();
		}
		updateRect();
	}

	public Sprite(Context context, int x, int y, String upImageName,
			String downImageName, boolean check) {
		this.context = context;
		locationX = (int) (x * SystemUtil.scaleX);
		locationY = (int) (y * SystemUtil.scaleY);
		// Both images are loaded by name; the size comes from the up image only and stays 0 when
		// that image is null.
		this.upImage = GraphicsUtils.loadImage(context, upImageName,
				true, check);
		this.downImage = GraphicsUtils.loadImage(context,
				downImageName, true, check);
		paint.setAntiAlias(true);
		this.engineImage = this.upImage;

		if (engineImage != null) {
			width = engineImage.getWidth();
			height = engineImage.getHeight();
		}
		updateRect();
	}

	public EngineLayer getBelongLayer() {
		return belongLayer;
	}

	public EngineImage getEngineImage() {
		return engineImage;
	}

	public int getHeight() {
		return height;
	}

	public Paint getPaint() {
		return paint;
	}

	/**
	 * Rebuilds rect from the current location and size. Every setter that
	 * moves or sizes the sprite calls it so the box follows.
	 */
	public void updateRect() {
		rect = new Rect(locationX, locationY, locationX + width, locationY
				+ height);
	}

	public Rect getRectBox() {
		// Rebuilding first means a box stored by setRectBox(Rect) is replaced here by one derived
		// from location and size.
		updateRect();
		return rect;
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return locationX;
	}

	public int getY() {
		return locationY;
	}

	public boolean isClickAble() {
		return clickable;
	}

	public boolean isVisible() {
		return visible;
	}

	public void onClick(MotionEvent event) {
		if (clickListener != null) {
			clickListener.onClick(this, event);
		}
	}

	public void onDownClick(MotionEvent event) {
		// The down image is shown only when one exists, so a sprite without one keeps its current
		// image. The swap happens before the listener runs, so the listener sees the pressed
		// state.
		if (downImage != null) {
			engineImage = downImage;
		}
		if (downClickListener != null) {
			downClickListener.onDownClick(this, event);
		}
	}

	public void onDraw(Canvas canvas) {
		if (visible && engineImage != null) {
			final Bitmap bitmap = engineImage.getBitmap();
			if (bitmap != null) {
				// The bitmap is drawn at its own size at the top-left position; width and height
				// do not stretch it.
				canvas.drawBitmap(bitmap, locationX, locationY, paint);
			}
		}
	}

	public void onTouchMove(MotionEvent event) {
		if (touchMoveListener != null) {
			touchMoveListener.onTouchMove(this, event);
		}
	}

	public void onUpClick(MotionEvent event) {
		// Restoring upImage also replaces any image installed through setEngineImage, provided an
		// up image exists.
		if (upImage != null) {
			engineImage = upImage;
		}
		if (upClickListener != null) {
			upClickListener.onUpClick(this, event);
		}
	}

	public void resize(float scale) {
		// Width and height follow the resized image but rect is not rebuilt here; it catches up on
		// the next getRectBox or position or size setter. With no image nothing changes.
		if (engineImage != null) {
			engineImage.resize(scale);
			width = engineImage.getWidth();
			height = engineImage.getHeight();
		}

	}

	public void resize(float scaleX, float scaleY) {
		if (engineImage != null) {
			engineImage.resize(scaleX, scaleY);
			width = engineImage.getWidth();
			height = engineImage.getHeight();
		}
	}

	public void setBelongLayer(EngineLayer belongLayer) {
		this.belongLayer = belongLayer;
	}

	public void setClickAble(boolean clickable) {
		this.clickable = clickable;

	}

	public void setEngineImage(Bitmap bit) {

		// A null bitmap clears the image but leaves width and height at their previous values.
		if (bit != null) {
			engineImage = new EngineImage(bit, true);
		} else {
			engineImage = null;
		}
		if (engineImage != null) {
			width = bit.getWidth();
			height = bit.getHeight();
		}
		updateRect();
	}

	public void setEngineImage(EngineImage engineImage) {
		this.engineImage = engineImage;
		if (this.engineImage != null) {
			width = this.engineImage.getWidth();
			height = this.engineImage.getHeight();
		}

		updateRect();
	}

	public void setEngineImage(String fileName, boolean check) {
		engineImage = new EngineImage(context, fileName, true, check);
		if (engineImage != null) {
			width = engineImage.getWidth();
			height = engineImage.getHeight();
		}
		updateRect();
	}

	public void setHeight(int h) {
		// Uses the uniform SystemUtil.scale rather than scaleY, e.g. h 50 at scale 1.5 gives 75
		// pixels.
		height = (int) (h * SystemUtil.scale);
		updateRect();
	}

	public void setLocation(int x, int y) {
		locationX = (int) (x * SystemUtil.scaleX);
		locationY = (int) (y * SystemUtil.scaleY);
		updateRect();
	}

	public void setLocationInReality(int x, int y) {
		// Pixel coordinates are stored unscaled, unlike setLocation.
		locationX = x;
		locationY = y;
		updateRect();
	}

	public void setOnClickListener(SpriteClickListener.ClickListener cl) {
		clickListener = cl;
	}

	public void setOnDownClickListener(
			SpriteClickListener.DownClickListener cl) {
		downClickListener = cl;
	}

	public void setOnTouchMove(SpriteClickListener.TouchMoveListener cl) {
		touchMoveListener = cl;
	}

	public void setOnUpClickListener(SpriteClickListener.UpClickListener cl) {
		upClickListener = cl;
	}

	public void setPaint(Paint paint) {
		// The given Paint object itself is kept and modified, so anti-aliasing is switched on for
		// every other holder of the same instance.
		this.paint = paint;
		this.paint.setAntiAlias(true);
	}

	public void setRectBox(int left, int top, int right, int bottom) {
		// Corners are design units: position uses scaleX and scaleY, size uses scale, e.g. left 10
		// and right 110 at scaleX and scale 2 give locationX 20 and width 200.
		locationX = (int) (left * SystemUtil.scaleX);
		locationY = (int) (top * SystemUtil.scaleY);
		width = (int) ((right - left) * SystemUtil.scale);
		height = (int) ((bottom - top) * SystemUtil.scale);
		updateRect();
	}

	public void setRectBox(Rect re) {
		// Stores the Rect as given without touching location or size, so it no longer matches them
		// until updateRect runs.
		rect = re;

	}

	public void setVisible(boolean vi) {
		visible = vi;
	}

	public void setWidth(int w) {
		width = (int) (w * SystemUtil.scale);
		updateRect();
	}

	public void setX(int x) {
		// Pixels, unscaled, as in setLocationInReality.
		locationX = x;
		updateRect();
	}

	public void setY(int y) {
		locationY = y;
		updateRect();
	}

}
