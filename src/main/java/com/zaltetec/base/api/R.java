package com.zaltetec.base.api;

/**
*Automatically generated file. DO NOT MODIFY
 */
public final class R {
    /**
     * Drawable constants. Values are not contiguous and entries are listed by name, not by value, but
     * each value stays unique.
     */
    public static final class drawable {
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

    /**
     * Layout constants; each value is unique.
     */
    public static final class layout {
        public static final int zaltetec_base_download=0x7f030001;
        public static final int zaltetec_base_exit_view=0x7f030002;
        public static final int zaltetec_base_offer=0x7f030003;
    }

    /**
     * Color constants looked up by name. Every value is distinct, so a new entry must not reuse one.
     */
    public static final class color {
        public static final int black=0x7f040001;
        public static final int bbb=0x7f040007;
        public static final int bg=0x7f040008;
        public static final int blue=0x7f040004;
        public static final int brown=0x7f04000e;
        public static final int ccc=0x7f040006;
        public static final int cyan=0x7f04000a;
        public static final int gold=0x7f04000d;
        public static final int gray1=0x7f04000f;
        public static final int gray2=0x7f040010;
        public static final int green=0x7f040003;
        public static final int grey=0x7f040005;
        public static final int orange=0x7f04000c;
        public static final int pink=0x7f040009;
        public static final int purple=0x7f04000b;
        public static final int red=0x7f040002;
        public static final int white=0x7f040000;
    }

    public static final class string {
        /**
         * String constants; each value is unique.
         */
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }

    /**
     * View id constants, one unique value per name.
     */
    public static final class id {
        public static final int download_percent=0x7f090002;
        public static final int download_progress=0x7f090001;
        public static final int exit_img=0x7f090004;
        public static final int exit_layout=0x7f090003;
        public static final int exit_text=0x7f090005;
        public static final int ll_search_wuxia_header=0x7f090006;
        public static final int offer_alipay=0x7f09000a;
        public static final int offer_desc=0x7f090007;
        public static final int offer_operate=0x7f09000b;
        public static final int offer_youmi=0x7f090009;
        public static final int radio_button_top=0x7f090008;
    }
}
