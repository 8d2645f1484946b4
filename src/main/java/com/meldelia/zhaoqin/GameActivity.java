/*
 * Hosts the Cocos2d-x GL view as the whole screen and forwards window focus, key presses and
 * destruction to whatever Platform GameManager holds, so each channel build changes that behaviour
 * without touching this class. A platform must be installed before the first focus change, key
 * press or destroy; until then getPlatform() gives null and each forwarder throws
 * NullPointerException.
 */
package com.meldelia.zhaoqin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.meldelia.zhaoqin.platform.GameManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * The game's activity: shows the engine's view and hands its focus, keys and destruction to the
 * installed platform.
 */
public class GameActivity extends Activity {
    /**
     * The running game.
     */
    public static GameActivity myGameScene;
    protected boolean checkWX;

    /**
     * Gives the most recently created instance, or null before any onCreate has run.
     */
    public static GameActivity getGameActivity() {
        return myGameScene;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate overwrites this static, so it tracks the newest instance.
        myGameScene = this;
        setContentView(new Cocos2dxGLSurfaceView(this));
    }

    /**
     * Asks the player whether to leave; Sure ends the game.
     */
    public void onAskToExitGame() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.SureToExitTitle)
                .setMessage(R.string.SureToExitMsg)
                .setPositiveButton(R.string.Sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Goes through finish(), so onDestroy later tears the platform down too.
                        deallocInstance();
                    }
                })
                .setNegativeButton(R.string.Cancle, null)
                .show();
    }

    /**
     * Ends the game.
     */
    public void deallocInstance() {
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        GameManager.getPlatform().windowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The platform is asked first, and super runs only when it returns false; with
        // AbstractPlatform's default, back never reaches super, so it cannot close the activity.
        return GameManager.getPlatform().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The platform is torn down before super.onDestroy, while the activity is still alive.
        GameManager.getPlatform().destroy();
        super.onDestroy();
    }
}
