package com.zaltetec.base.api;

/**
*Automatically generated file. DO NOT MODIFY
 */
public final class R$string {
    /**
     * String constants; each value is unique.
     */
    public static final int app_name=0x7f050001;
    public static final int hello=0x7f050000;
}
