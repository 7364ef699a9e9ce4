package com.zaltetec.game.engine;

/**
 * Empty; this library defines no attribute resources.
 */
public final class R$attr {
}
