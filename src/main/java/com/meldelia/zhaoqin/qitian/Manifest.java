/*
 * Holds the name of a custom broadcast permission as a constant.
 */
package com.meldelia.zhaoqin.qitian;

public final class Manifest {

    public static final class permission {
        public static final String go = "game.sdk.permission.broadcast.game.go";
    }
}
