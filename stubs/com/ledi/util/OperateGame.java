// Stand-in for the QiTian channel SDK (sign-in and billing), which no registry serves: the game's
// model that the SDK tells of a finished payment.
package com.ledi.util;

public interface OperateGame {
    void payFinish(String sdkuid_or_cporderid);
}
