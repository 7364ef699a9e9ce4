/*
 * Touch-up handler for the start control. It disables and hides the touched sprite, then calls
 * startGame on the stored scene.
 */
package com.zaltetec.game.ac.utils;

import android.view.MotionEvent;

import com.zaltetec.game.ac.scene.GameScene;
import com.zaltetec.game.engine.sprite.Sprite;
import com.zaltetec.game.engine.sprite.SpriteClickListener;

final class StartGameClickListener implements SpriteClickListener.UpClickListener {

    private final GameScene scene;

    StartGameClickListener(GameScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onUpClick(Sprite sprite, MotionEvent event) {
        // Both sprite changes run before startGame, so the sprite is already unclickable and
        // hidden when the game begins.
        sprite.setClickAble(false);
        sprite.setVisible(false);
        scene.startGame();
    }
}
