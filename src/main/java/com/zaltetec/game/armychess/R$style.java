package com.zaltetec.game.armychess;

/**
 * Five dialog styles with IDs that run with no gaps from 2131099648 to 2131099652.
 */
public final class R$style {
    public static final int dialog = 2131099648;
    public static final int dialog2= 2131099649;
    public static final int dialog3= 2131099650;
    public static final int dialog4= 2131099651;
    public static final int dialog5= 2131099652;
}
