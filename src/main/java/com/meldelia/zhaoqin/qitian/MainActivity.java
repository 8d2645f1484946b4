/*
 * Game entry activity: after base creation it installs QiTianPlatform as the game's platform, sets
 * checkWX, keeps the screen on, and registers MyPay to receive the SDK's payment-finish calls.
 */
package com.meldelia.zhaoqin.qitian;

import android.os.Bundle;
import android.view.WindowManager;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.platform.GameManager;
import com.meldelia.zhaoqin.platform.Platform;
import com.meldelia.zhaoqin.qitian.platform.MyPay;
import com.meldelia.zhaoqin.qitian.platform.QiTianPlatform;
import com.ledi.util.Operate;

public class MainActivity extends GameActivity {
    private Platform platform = new QiTianPlatform();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameManager.setPlatform(this.platform);
        checkWX = true;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Operate.setOperateGame(new MyPay());
    }
}
