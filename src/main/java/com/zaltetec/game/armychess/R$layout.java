package com.zaltetec.game.armychess;

/**
 * Layout IDs run with no gaps from 2130903040 (ac_result) to 2130903059. Inflating one whose
 * resource is absent from the packaged table throws Resources.NotFoundException at runtime.
 */
public final class R$layout {
    public static final int ac_result         = 2130903040;
    public static final int zaltetec_base_download= 2130903041;
    public static final int zaltetec_base_exit_view= 2130903042;
    public static final int zaltetec_base_offer= 2130903043;
    public static final int bpw_game_set      = 2130903044;
    public static final int bpw_grid          = 2130903045;
    public static final int bpw_grid_item    = 2130903046;
    public static final int bpw_setting      = 2130903047;
    public static final int bpw_text_content= 2130903048;
    public static final int umeng_analytics_download_notification= 2130903049;
    public static final int umeng_common_download_notification= 2130903050;
    public static final int umeng_fb_atom    = 2130903051;
    public static final int umeng_fb_conversation= 2130903052;
    public static final int umeng_fb_conversation_item= 2130903053;
    public static final int umeng_fb_conversations= 2130903054;
    public static final int umeng_fb_conversations_item= 2130903055;
    public static final int umeng_fb_download_notification= 2130903056;
    public static final int umeng_fb_list_item= 2130903057;
    public static final int umeng_fb_new_reply_alert_dialog= 2130903058;
    public static final int umeng_fb_send_feedback= 2130903059;
}
