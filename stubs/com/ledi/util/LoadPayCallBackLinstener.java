// Stand-in for the QiTian channel SDK (sign-in and billing), which no registry serves: the
// listener through which the SDK reports a payment and its exit screen.
package com.ledi.util;

public interface LoadPayCallBackLinstener {
    void isPayBack(boolean payinstruction);

    void isloadBack(boolean isShow);
}
