/*
 * Declares the four callbacks a Sprite invokes on click, press, move and release, each receiving
 * the sprite and the triggering MotionEvent.
 */
package com.zaltetec.game.engine.sprite;

import android.view.MotionEvent;

public interface SpriteClickListener {

	interface ClickListener {
		void onClick(Sprite sprite, MotionEvent event);
	}

	interface DownClickListener {
		void onDownClick(Sprite sprite, MotionEvent event);
	}

	interface TouchMoveListener {
		void onTouchMove(Sprite sprite, MotionEvent event);
	}

	interface UpClickListener {
		void onUpClick(Sprite sprite, MotionEvent event);
	}
}
