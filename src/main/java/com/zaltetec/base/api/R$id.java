package com.zaltetec.base.api;

/**
 * View id constants, one unique value per name.
 */
public final class R$id {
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
