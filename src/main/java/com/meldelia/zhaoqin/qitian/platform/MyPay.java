/*
 * SDK payment-finish callback whose handler ignores its id and does nothing.
 */
package com.meldelia.zhaoqin.qitian.platform;

import com.ledi.util.OperateGame;

public class MyPay implements OperateGame {
    @Override
    public void payFinish(String sdkuid_or_cporderid) {
    }
}
