package com.zaltetec.game.armychess;

/**
 * View IDs are inlined by callers like every constant here. Each must be unique within this class
 * and match the packaged layouts that declare it. They run from 2131296256 up to 2131296337 with
 * no gaps.
 */
public final class R$id {
    public static final int result_close = 2131296256;
    public static final int download_progress= 2131296257;
    public static final int download_percent= 2131296258;
    public static final int exit_layout = 2131296259;
    public static final int exit_img = 2131296260;
    public static final int exit_text = 2131296261;
    public static final int ll_search_wuxia_header= 2131296262;
    /**
     * radio_button_top and offer_desc hold each other's expected slots (2131296264 before
     * 2131296263), so sort by value, not by line, when looking for a free ID.
     */
    public static final int radio_button_top= 2131296264;
    public static final int offer_desc = 2131296263;
    public static final int offer_youmi = 2131296265;
    public static final int offer_alipay= 2131296266;
    public static final int offer_operate= 2131296267;
    public static final int gameset_close = 2131296268;
    public static final int gameset_returngame= 2131296269;
    public static final int gameset_rule= 2131296270;
    public static final int gameset_more= 2131296271;
    public static final int gameset_exit= 2131296272;
    public static final int grid_close = 2131296273;
    public static final int bpw_gridview= 2131296274;
    public static final int item_image = 2131296275;
    public static final int item_name = 2131296276;
    public static final int item_id = 2131296277;
    public static final int dialog_close= 2131296278;
    public static final int music_music= 2131296279;
    public static final int music_volume_off= 2131296280;
    public static final int music_setting_bar= 2131296281;
    public static final int music_volume_on= 2131296282;
    public static final int audio_audio= 2131296283;
    public static final int audio_volume_off= 2131296284;
    public static final int audio_setting_bar= 2131296285;
    public static final int audio_volume_on= 2131296286;
    public static final int help_close = 2131296287;
    public static final int text_content= 2131296288;
    public static final int umeng_analytics_app= 2131296289;
    public static final int umeng_analytics_appIcon= 2131296290;
    public static final int umeng_analytics_progress_text= 2131296291;
    public static final int umeng_analytics_notification= 2131296292;
    public static final int umeng_analytics_title= 2131296293;
    public static final int umeng_analytics_description= 2131296294;
    public static final int umeng_analytics_progress_bar= 2131296295;
    public static final int umeng_common_app= 2131296296;
    public static final int umeng_common_appIcon= 2131296297;
    public static final int umeng_common_progress_text= 2131296298;
    public static final int umeng_common_notification= 2131296299;
    public static final int umeng_common_title= 2131296300;
    public static final int umeng_common_description= 2131296301;
    public static final int umeng_common_progress_bar= 2131296302;
    public static final int umeng_fb_atomLinearLayout= 2131296303;
    public static final int umeng_fb_atom_left_margin= 2131296304;
    public static final int umeng_fb_bubble = 2131296305;
    public static final int umeng_fb_atomtxt= 2131296306;
    public static final int umeng_fb_stateOrTime= 2131296307;
    public static final int umeng_fb_atom_right_margin= 2131296308;
    public static final int umeng_fb_conversation_title= 2131296309;
    public static final int umeng_fb_bottom_sub= 2131296310;
    public static final int umeng_fb_editTxtFb= 2131296311;
    public static final int umeng_fb_btnSendFb= 2131296312;
    public static final int umeng_fb_imgBtn_submitFb= 2131296313;
    public static final int umeng_fb_new_reply_notifier= 2131296314;
    public static final int umeng_fb_feedbackpreview= 2131296315;
    public static final int umeng_fb_dev_reply= 2131296316;
    public static final int umeng_fb_state_or_date= 2131296317;
    public static final int umeng_fb_app= 2131296318;
    public static final int umeng_fb_appIcon= 2131296319;
    public static final int umeng_fb_progress_text= 2131296320;
    public static final int umeng_fb_notification= 2131296321;
    public static final int umeng_fb_title = 2131296322;
    public static final int umeng_fb_description= 2131296323;
    public static final int umeng_fb_progress_bar= 2131296324;
    public static final int umeng_fb_new_reply_alert_title= 2131296325;
    public static final int umeng_fb_new_dev_reply_box= 2131296326;
    /**
     * These three run backwards: umeng_fb_rootId is 2131296329, see_detail_btn 2131296328 and
     * exitBtn 2131296327. goback_btn resumes at 2131296330.
     */
    public static final int umeng_fb_rootId= 2131296329;
    public static final int umeng_fb_see_detail_btn= 2131296328;
    public static final int umeng_fb_exitBtn= 2131296327;
    public static final int umeng_fb_goback_btn= 2131296330;
    public static final int umeng_fb_see_list_btn= 2131296331;
    public static final int umeng_fb_content= 2131296332;
    public static final int umeng_fb_age_spinner= 2131296333;
    public static final int umeng_fb_gender_spinner= 2131296334;
    public static final int umeng_fb_submit= 2131296335;
    /**
     * game_start and game_back hold the two highest view IDs, 2131296336 and 2131296337.
     */
    public static final int game_start = 2131296336;
    public static final int game_back  = 2131296337;
}
