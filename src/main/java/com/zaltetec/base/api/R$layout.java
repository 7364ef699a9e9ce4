package com.zaltetec.base.api;

/**
 * Layout constants; each value is unique.
 */
public final class R$layout {
    public static final int zaltetec_base_download=0x7f030001;
    public static final int zaltetec_base_exit_view=0x7f030002;
    public static final int zaltetec_base_offer=0x7f030003;
}
