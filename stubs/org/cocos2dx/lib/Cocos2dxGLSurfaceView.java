// Stand-in for the Cocos2d-x engine's GL view, with the login call that the game added to it; no
// registry serves the engine, and it is not rebuilt: this view renders nothing, and returnLogin
// keeps the login handed to the game where a test reads it.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

import org.json.JSONObject;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
    private static Cocos2dxGLSurfaceView view;
    public JSONObject login;
    public boolean loginSucceeded;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        view = this;
    }

    public static Cocos2dxGLSurfaceView getCocos2dxGLSurfaceView() {
        return view;
    }

    public void returnLogin(JSONObject login, boolean succeeded) {
        this.login = login;
        this.loginSucceeded = succeeded;
    }
}
