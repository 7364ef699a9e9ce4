package com.zaltetec.game.armychess;

public final class R {
}
