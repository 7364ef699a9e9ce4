package com.zaltetec.game.engine.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.zaltetec.game.engine.EngineActivity;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.utils.GraphicsUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One game screen: a background drawn to fill the screen and layers of sprites drawn over it in
 * the order they were added. Touches go to the topmost visible, clickable sprite under the finger.
 */
public class Scene {

	public EngineActivity activity;
	protected boolean enabled = true;
	protected boolean sceneFlag = true;
	protected boolean fullScreen = true;
	protected boolean landscape = false;
	private Bitmap background = null;
	private final List<EngineLayer> layers = new CopyOnWriteArrayList<EngineLayer>();
	/**
	 * The sprite hit by the last DOWN; MOVE and UP go to it.
	 */
	private Sprite touchedSprite = null;

	public Scene(Context context) {
		this.activity = (EngineActivity) context;
	}

	public void setBackGround(String path, boolean decrypt) {
		background = GraphicsUtils.loadBitmap(activity, path, false, decrypt);
	}

	public void addLayer(EngineLayer layer) {
		layers.add(layer);
	}

	// Runs on Engine2DView's drawing thread.
	public void createUI(Canvas canvas) {
		if (background != null) {
			canvas.drawBitmap(background, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
		}
		for (EngineLayer layer : layers) {
			for (Sprite sprite : layer.getSprites()) {
				sprite.onDraw(canvas);
			}
		}
	}

	/**
	 * false means handled: EngineActivity then keeps the key from the system.
	 */
	public boolean onKeyDown(int keyCode) {
		return false;
	}

	public boolean onKeyUp(int keyCode) {
		return false;
	}

	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchedSprite = findSprite((int) event.getX(), (int) event.getY());
			if (touchedSprite != null) {
				touchedSprite.onDownClick(event);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchedSprite != null) {
				touchedSprite.onTouchMove(event);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touchedSprite != null) {
				Sprite sprite = touchedSprite;
				touchedSprite = null;
				sprite.onUpClick(event);
			}
			break;
		default:
			break;
		}
		return true;
	}

	// From the last layer added to the first, and the last sprite added to the first.
	private Sprite findSprite(int x, int y) {
		for (int i = layers.size() - 1; i >= 0; i--) {
			Sprite[] sprites = layers.get(i).getSprites().toArray(new Sprite[0]);
			for (int j = sprites.length - 1; j >= 0; j--) {
				Sprite sprite = sprites[j];
				if (sprite.isVisible() && sprite.isClickAble() && sprite.getRectBox().contains(x, y)) {
					return sprite;
				}
			}
		}
		return null;
	}

	public boolean isFullScreen() {
		return fullScreen;
	}

	public boolean isLandscape() {
		return landscape;
	}
}
