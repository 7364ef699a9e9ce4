package com.zaltetec.game.armychess;

public final class BuildConfig {

    public static final boolean DEBUG = false;

}
