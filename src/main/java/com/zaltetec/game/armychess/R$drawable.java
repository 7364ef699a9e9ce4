package com.zaltetec.game.armychess;

/**
 * Each field is a compile-time constant that callers inline, so a value changed here without
 * recompiling every user leaves stale IDs behind. Values must match the packaged resource table
 * and stay unique. They span 2130837504 to 2130837581 with no gaps, so bpw_close, three entries
 * after 2130837504, is 2130837507.
 */
public final class R$drawable {
    public static final int zaltetec_base_tab_middle= 2130837504;
    public static final int zaltetec_base_tab_middle_bg= 2130837505;
    public static final int zaltetec_base_tab_middle_f= 2130837506;
    public static final int bpw_close = 2130837507;
    public static final int bpw_close2 = 2130837508;
    public static final int bpw_close_xml = 2130837509;
    public static final int bpw_volume_off = 2130837510;
    public static final int bpw_volume_on = 2130837511;
    public static final int dialog_background = 2130837512;
    public static final int dialog_background2 = 2130837513;
    public static final int dialog_backgrounddraw = 2130837514;
    public static final int dialog_backgroundfail = 2130837515;
    public static final int dialog_backgroundwin = 2130837516;
    public static final int dialog_close = 2130837517;
    public static final int gameset_exit = 2130837518;
    public static final int gameset_exit2 = 2130837519;
    public static final int gameset_exit_xml = 2130837520;
    public static final int gameset_more = 2130837521;
    public static final int gameset_more2 = 2130837522;
    public static final int gameset_more_xml = 2130837523;
    public static final int gameset_returngame = 2130837524;
    public static final int gameset_returngame2= 2130837525;
    public static final int gameset_returngame_xml= 2130837526;
    public static final int gameset_rule = 2130837527;
    public static final int gameset_rule2= 2130837528;
    public static final int gameset_rule_xml= 2130837529;
    public static final int gameset_undo= 2130837530;
    public static final int gameset_undo2= 2130837531;
    /**
     * gray and the entries from ltyellow on take the top values 2130837573 to 2130837581, so
     * listing order here says nothing about ID order.
     */
    public static final int gray   = 2130837573;
    public static final int ic_launcher= 2130837532;
    public static final int level_item= 2130837533;
    public static final int list_background= 2130837580;
    public static final int ltyellow  = 2130837574;
    public static final int music  = 2130837534;
    public static final int sound  = 2130837535;
    public static final int ssjj_btn_close= 2130837536;
    public static final int ssjj_btn_close_pressed= 2130837537;
    public static final int ssjj_btn_title_back= 2130837538;
    public static final int ssjj_btn_title_bg= 2130837539;
    public static final int ssjj_btn_title_close= 2130837540;
    public static final int text_color= 2130837581;
    public static final int transparent= 2130837577;
    public static final int transparent_background= 2130837579;
    public static final int umeng_fb_bar_bg= 2130837541;
    public static final int umeng_fb_blank_selector= 2130837542;
    public static final int umeng_fb_bottom_banner= 2130837543;
    public static final int umeng_fb_dev_bubble= 2130837544;
    public static final int umeng_fb_gradient_green= 2130837545;
    public static final int umeng_fb_gradient_orange= 2130837546;
    public static final int umeng_fb_gray_frame= 2130837547;
    public static final int umeng_fb_list_item= 2130837548;
    public static final int umeng_fb_list_item_pressed= 2130837549;
    public static final int umeng_fb_list_item_selector= 2130837550;
    public static final int umeng_fb_point_new= 2130837551;
    public static final int umeng_fb_point_normal= 2130837552;
    public static final int umeng_fb_see_list_normal= 2130837553;
    public static final int umeng_fb_see_list_pressed= 2130837554;
    public static final int umeng_fb_see_list_selector= 2130837555;
    public static final int umeng_fb_statusbar_icon= 2130837556;
    public static final int umeng_fb_submit_selector= 2130837557;
    public static final int umeng_fb_top_banner= 2130837558;
    public static final int umeng_fb_user_bubble= 2130837559;
    public static final int umeng_fb_write_normal= 2130837560;
    public static final int umeng_fb_write_pressed= 2130837561;
    public static final int umeng_fb_write_selector= 2130837562;
    public static final int volume_bg   = 2130837563;
    public static final int volume_bg_image= 2130837564;
    public static final int volume_font_image= 2130837565;
    public static final int volume_off1 = 2130837566;
    public static final int volume_off2 = 2130837567;
    public static final int volume_on1 = 2130837568;
    public static final int volume_on2 = 2130837569;
    public static final int volume_show_image= 2130837570;
    public static final int volume_thumb= 2130837571;
    public static final int volume_thumb_img= 2130837572;
    /**
     * These are not the same IDs as R$color.white and R$color.black. Passing one where the other
     * is expected resolves a different resource type.
     */
    public static final int white     = 2130837575;
    public static final int black     = 2130837576;
    public static final int widget_edit_block_bg_normal= 2130837578;
}
