package com.meldelia.zhaoqin.platform;

import android.view.KeyEvent;

public abstract class AbstractPlatform implements Platform {
    /**
     * Default key handling: the back key is the game's, so the activity does not close by it;
     * other keys go on to the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
