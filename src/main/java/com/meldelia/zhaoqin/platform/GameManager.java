package com.meldelia.zhaoqin.platform;

/**
 * Holds the channel platform that the running build installed.
 */
public class GameManager {
    private static Platform platform;

    public static void setPlatform(Platform platform) {
        GameManager.platform = platform;
    }

    public static Platform getPlatform() {
        return platform;
    }
}
