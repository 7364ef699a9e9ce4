package com.zaltetec.game.armychess;

/**
 * Color IDs run with no gaps from 2130968576 (white) to 2130968593 (dsd). white and black here are
 * separate from the drawable entries of the same name.
 */
public final class R$color {
    public static final int white     = 2130968576;
    public static final int black     = 2130968577;
    public static final int red       = 2130968578;
    public static final int green     = 2130968579;
    public static final int blue      = 2130968580;
    public static final int grey      = 2130968581;
    public static final int ccc       = 2130968582;
    public static final int bbb       = 2130968583;
    public static final int bg        = 2130968584;
    public static final int pink      = 2130968585;
    public static final int cyan      = 2130968586;
    public static final int purple    = 2130968587;
    public static final int orange    = 2130968588;
    public static final int gold      = 2130968589;
    public static final int brown     = 2130968590;
    public static final int gray1     = 2130968591;
    public static final int gray2     = 2130968592;
    public static final int dsd       = 2130968593;
}
