package com.meldelia.zhaoqin.qitian;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
