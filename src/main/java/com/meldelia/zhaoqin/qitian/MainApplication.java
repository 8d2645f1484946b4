/*
 * Application subclass that adds nothing to the default Android Application.
 */
package com.meldelia.zhaoqin.qitian;

import android.app.Application;

public class MainApplication extends Application {
}
