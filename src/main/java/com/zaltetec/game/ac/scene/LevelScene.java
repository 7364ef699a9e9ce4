/*
 * Builds the level screen: background, a non-clickable picture, a particle effect and two buttons,
 * all on one sprite layer. The enter-game button starts a new game through NewGameClickListener
 * and the back button uses ExitGameClickListener. The back key opens an exit confirmation whose
 * confirm action reuses that same listener.
 */
package com.zaltetec.game.ac.scene;

import android.app.Activity;
import android.graphics.Point;
import android.view.KeyEvent;

import com.zaltetec.api.base.UserLogout;
import com.zaltetec.game.ac.utils.AssetUtil;
import com.zaltetec.game.ac.utils.LocationUtil;
import com.zaltetec.game.engine.layer.EngineLayer;
import com.zaltetec.game.engine.scene.Scene;
import com.zaltetec.game.engine.sprite.ParticleSprite;
import com.zaltetec.game.engine.sprite.TextSprite;
import com.zaltetec.game.engine.utils.SystemUtil;

/**
 * 选择游戏级别
 */
public class LevelScene extends Scene
{
    private int level = 1;
    private EngineLayer spriteLayer;
    
    public LevelScene(Activity ctx)
    {
        super(ctx);
        enabled = false;
        activity.addScene(this);
        setBackGround("img/start_background.png", true);
        spriteLayer = new EngineLayer();
        addLayer(spriteLayer);
        TextSprite tmp = new TextSprite(activity, 0,0, 0, 0, AssetUtil.gStartPersonsBG, AssetUtil.gStartPersonsBG, null);
        tmp.setClickAble(false);
        tmp.setVisible(true);
        spriteLayer.add(tmp);
        // The particle effect sits at design coordinates 400,240 scaled per axis, so with scaleX
        // 1.5 its x is 600.
        ParticleSprite ps = new ParticleSprite(activity, (int)(400 * SystemUtil.scaleX),(int)(240 * SystemUtil.scaleY),20);
        ps.setClickAble(false);
        spriteLayer.add(ps);
        Point enterGamePoint = LocationUtil.Level_ENTERGAME_LOCATION;
        tmp = new TextSprite(activity, enterGamePoint.x,enterGamePoint.y, 0, 0, AssetUtil.gLevelenterGameImage1, AssetUtil.gLevelenterGameImage2, null);
        tmp.setClickAble(true);
        tmp.setVisible(true);
        // The listener fires on touch release.
        tmp.setOnUpClickListener(new NewGameClickListener(this));
        spriteLayer.add(tmp);
        Point back = LocationUtil.Level_BACK_LOCATION;
        tmp = new TextSprite(activity, back.x,back.y,0, 0, AssetUtil.gLevelBack,AssetUtil.gLevelBack2,null);		
        tmp.setClickAble(true);
        tmp.setVisible(true);
        tmp.setOnUpClickListener(new ExitGameClickListener(this));
        spriteLayer.add(tmp);
    }

    @Override
    public boolean onKeyDown(int keyCode)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // Both the back key and the back button end in ExitGameClickListener; the key is still
            // passed on to the parent scene afterwards.
            UserLogout.exitApplication(activity, new ExitConfirmListener(new ExitGameClickListener(this)), null, new LevelDialogDismissListener(this));
        }
        return super.onKeyDown(keyCode);
    }
    
}
