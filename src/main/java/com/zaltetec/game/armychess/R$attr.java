package com.zaltetec.game.armychess;

/**
 * Empty, so this app declares no attributes of its own that code could reference.
 */
public final class R$attr {
}
