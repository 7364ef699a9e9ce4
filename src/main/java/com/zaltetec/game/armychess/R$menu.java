package com.zaltetec.game.armychess;

/**
 * Holds a single menu resource, main_menu, at 2131230720.
 */
public final class R$menu {
    public static final int main_menu         = 2131230720;
}
