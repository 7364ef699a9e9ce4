package com.zaltetec.base.api;

/**
 * Drawable constants. Values are not contiguous and entries are listed by name, not by value, but
 * each value stays unique.
 */
public final class R$drawable {
    public static final int zaltetec_base_tab_middle=0x7f020000;
    public static final int zaltetec_base_tab_middle_bg=0x7f020001;
    public static final int zaltetec_base_tab_middle_f=0x7f020002;
    public static final int black=0x7f020048;
    public static final int gray=0x7f020045;
    public static final int list_background=0x7f02004c;
    public static final int ltyellow=0x7f020046;
    public static final int ssjj_btn_close=0x7f020020;
    public static final int ssjj_btn_close_pressed=0x7f020021;
    public static final int ssjj_btn_title_back=0x7f020022;
    public static final int ssjj_btn_title_bg=0x7f020023;
    public static final int ssjj_btn_title_close=0x7f020024;
    public static final int text_color=0x7f02004d;
    public static final int transparent=0x7f020049;
    public static final int transparent_background=0x7f02004b;
    public static final int white=0x7f020047;
    public static final int widget_edit_block_bg_normal=0x7f02004a;
}
