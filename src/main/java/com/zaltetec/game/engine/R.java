package com.zaltetec.game.engine;

public final class R {
}
