// Stand-in for the QiTian channel SDK (sign-in and billing), which no registry serves. It shows no
// screen: it keeps what the game hands it where a test reads it, and a test plays the SDK's user
// by calling the listeners it keeps. Init succeeds; billing answers unpaid.
package com.ledi.util;

import android.app.Activity;

public class Operate {
    public interface QuitListener {
        void isComeForum(boolean isshow);
    }

    public static OperateGame operateGame;
    public static int inits;
    public static String gid;
    public static String packageName;
    public static String appData;
    public static CallbackListener callback;
    public static LoadPayCallBackLinstener payListener;
    public static boolean signInShown;
    public static String serverName;
    public static int serverId;
    public static int amount;
    public static String order;
    public static QuitListener quitListener;
    public static boolean floatViewShown;

    public static void setOperateGame(OperateGame game) {
        operateGame = game;
    }

    public static void init(Activity activity, String gid, String packageName, String appData,
            CallbackListener callback, LoadPayCallBackLinstener payListener) {
        inits++;
        Operate.gid = gid;
        Operate.packageName = packageName;
        Operate.appData = appData;
        Operate.callback = callback;
        Operate.payListener = payListener;
        callback.init(true);
    }

    public static void startMain(Activity activity) {
        signInShown = true;
    }

    public static void payMoney(String serverName, Activity activity, int serverId, int amount, String order) {
        Operate.serverName = serverName;
        Operate.serverId = serverId;
        Operate.amount = amount;
        Operate.order = order;
        payListener.isPayBack(false);
    }

    public static void finishGame(Activity activity, QuitListener quitListener) {
        Operate.quitListener = quitListener;
    }

    public static void showFloatView(Activity activity, int x, int y, boolean show) {
        floatViewShown = true;
    }

    public static void destoryFloatView(Activity activity) {
        floatViewShown = false;
    }
}
