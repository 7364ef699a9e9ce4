package com.zaltetec.game.armychess;

/**
 * Values need not follow declaration order: UMageList sits one below UMgenderList.
 */
public final class R$array {
    public static final int UMgenderList = 2131165185;
    public static final int UMageList   = 2131165184;
}
