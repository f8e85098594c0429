package com.zendavel.tv2;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
