package com.meldelia.zhaoqin.platform;

import android.content.Context;
import android.view.KeyEvent;

/**
 * A channel's SDK as the game calls it: login, pay, WeChat share, and the activity's lifecycle.
 */
public interface Platform {
    int getPlatformType();

    void initSDK(Context context);

    void showLoginScene();

    void showPayScene(String gameServerId, String roleId, String serverName, int amount);

    void destroy();

    void windowFocusChanged(boolean hasFocus);

    void showWeiXinScene(boolean isFriend, String msgTxt, String gameUrl);

    boolean onKeyDown(int keyCode, KeyEvent event);
}
