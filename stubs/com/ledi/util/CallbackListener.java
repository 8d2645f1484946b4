// Stand-in for the QiTian channel SDK (sign-in and billing), which no registry serves: the
// listener through which the SDK reports its init and sign-in.
package com.ledi.util;

public interface CallbackListener {
    void loginReback(String session_id, String uid);

    boolean init(boolean returnInit);

    void loginBackKey(boolean isExit);
}
