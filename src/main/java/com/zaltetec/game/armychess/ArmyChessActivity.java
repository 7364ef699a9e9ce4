/*
 * Game activity built on EngineActivity. onMain clears the landscape flag, shows a StartScene, and
 * starts the rank, feedback, login, update and analytics services. onPause and onResume pair
 * analytics calls with pausing and resuming music. onDestroy tears down offers and closes the
 * update service that onMain opened.
 */
package com.zaltetec.game.armychess;

import com.zaltetec.api.base.Update;
import com.zaltetec.api.base.UserLogin;
import com.zaltetec.game.ac.scene.StartScene;
import com.zaltetec.game.ac.utils.AudioUtil;
import com.zaltetec.game.ac.utils.OfferUtil;
import com.zaltetec.game.ac.utils.RankUtil;
import com.zaltetec.game.engine.EngineActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;

public class ArmyChessActivity extends EngineActivity {

    @Override
    protected void onDestroy() {
        // super.onDestroy runs before the offer and update teardown.
        super.onDestroy();
        OfferUtil.destroyOffer(getParent());
        Update.closeUpdateService(activity);
    }


    @Override
    public void onMain() {
        landscape = false;
        setScene(new StartScene(activity));
        RankUtil.initWiyun(activity);
        UMFeedbackService.enableNewReplyNotification(activity, NotificationType.AlertDialog);
        new UserLogin(activity);
        Update.openUpdateService(activity);
        MobclickAgent.updateOnlineConfig(activity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matched by the MobclickAgent.onResume call in onResume.
        MobclickAgent.onPause(this);
        AudioUtil.pauseMusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        AudioUtil.playMusic();
        // OfferUtil.getCoin has an empty body, so this call has no effect.
        OfferUtil.getCoin(activity);
    }


}
