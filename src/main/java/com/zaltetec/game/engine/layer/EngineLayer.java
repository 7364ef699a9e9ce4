package com.zaltetec.game.engine.layer;

import com.zaltetec.game.engine.sprite.Sprite;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An ordered group of sprites: they are drawn in the order they were added. The UI thread changes
 * the list while the render thread reads it, so it is a copy-on-write list.
 */
public class EngineLayer {

	private final List<Sprite> sprites = new CopyOnWriteArrayList<Sprite>();

	public EngineLayer() {
	}

	public void add(Sprite sprite) {
		sprite.setBelongLayer(this);
		sprites.add(sprite);
	}

	public void removeAll() {
		sprites.clear();
	}

	public List<Sprite> getSprites() {
		return sprites;
	}
}
