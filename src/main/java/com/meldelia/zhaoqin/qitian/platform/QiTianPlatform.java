/*
 * Connects the game to the Operate login, payment, float-view and exit SDK and to WeChat sharing.
 * Login takes a round trip: showLoginScene first calls initSDK, and the SDK's init callback stores
 * its result in the static isInitSdk flag and calls showLoginScene again, which then clears
 * isLogin and opens the SDK login screen. A successful login arrives in loginReback, is posted to
 * the handler and forwarded to the Cocos2d-x view as JSON. The static isLogin and isInitFloatView
 * flags tie login to the float view: a focus gain shows it only after login, and destroy removes
 * it only if it was shown.
 */
package com.meldelia.zhaoqin.qitian.platform;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.Toast;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.platform.AbstractPlatform;
import com.meldelia.zhaoqin.qitian.R;
import com.ledi.util.CallbackListener;
import com.ledi.util.LoadPayCallBackLinstener;
import com.ledi.util.Operate;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class QiTianPlatform extends AbstractPlatform {
    /**
     * Lowest value getWXAppSupportAPI must report before a timeline share is sent; below it
     * showWeiXinScene shows a toast instead.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;
    private CallbackListener callback;
    private LoadPayCallBackLinstener mPayCallBackListener;
    private IWXAPI wxApi = null;
    /**
     * These flags are static, so they are shared by every instance; isInitSdk is set only by the
     * SDK's init callback.
     */
    private static boolean isInitSdk = false;
    private static boolean isInitFloatView = false;
    /**
     * Cleared each time the login screen opens and set in loginReback; windowFocusChanged reads it
     * to decide whether to show the float view.
     */
    private static boolean isLogin = false;
    public static String gid = "YOUR_GAME_ID";
    /**
     * Shared by isloadBack and onKeyDown; isloadBack passes whatever it holds to finishGame, which
     * may still be null if neither has assigned it.
     */
    private Operate.QuitListener mQuitListener = null;
    /**
     * Handler() binds to the looper of the thread that builds this platform, MainActivity's field
     * initializer, so returnLogin runs there whatever thread the SDK calls loginReback on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String uid = msg.getData().getString("uid");
            String session_id = msg.getData().getString("session_id");
            String timestamp = msg.getData().getString("timestamp");
            // Maps the SDK's uid to openid and session_id to sign, alongside the timestamp taken
            // in loginReback.
            JSONObject loginobj = new JSONObject();
            try {
                loginobj.put("openid", uid);
                loginobj.put("sign", session_id);
                loginobj.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().returnLogin(loginobj, true);
        }
    };

    @Override
    public int getPlatformType() {
        return 47;
    }

    @Override
    public void initSDK(Context context) {
        // Context must be a GameActivity or the cast throws ClassCastException; once isInitSdk is
        // true a repeat call does nothing.
        GameActivity activity = (GameActivity) context;
        if (!isInitSdk) {
            this.mPayCallBackListener = new LoadPayCallBackLinstener() {
                @Override
                public void isPayBack(boolean payinstruction) {
                }

                @Override
                public void isloadBack(boolean isShow) {
                    // The quit listener is replaced only when isShow is true; otherwise the
                    // previous one, from onKeyDown or null, goes to finishGame.
                    if (isShow) {
                        mQuitListener = new Operate.QuitListener() {
                            @Override
                            public void isComeForum(boolean isshow) {
                                if (isshow) {
                                    // Opens the forum page in whichever app handles ACTION_VIEW,
                                    // then calls deallocInstance on the game scene.
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse("http://bbs.game-forum.example"));
                                    GameActivity.getGameActivity().startActivity(intent);
                                    GameActivity.myGameScene.deallocInstance();
                                }
                            }
                        };
                    }
                    Operate.finishGame(GameActivity.getGameActivity(), mQuitListener);
                }
            };
            this.callback = new CallbackListener() {
                @Override
                public void loginReback(String session_id, String uid) {
                    // Wall-clock milliseconds at callback time, sent as a decimal string.
                    String timestamp = String.valueOf(System.currentTimeMillis());
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", uid);
                    bundle.putString("session_id", session_id);
                    bundle.putString("timestamp", timestamp);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    // Lets the next window-focus gain show the float view.
                    isLogin = true;
                }

                @Override
                public boolean init(boolean returnInit) {
                    // Re-enters showLoginScene: on true it opens the SDK login, on false it calls
                    // initSDK again.
                    isInitSdk = returnInit;
                    showLoginScene();
                    return returnInit;
                }

                @Override
                public void loginBackKey(boolean isExit) {
                    if (isExit) {
                        // Back key on the SDK login screen asks the activity to confirm exit only
                        // when isExit is true.
                        activity.onAskToExitGame();
                    }
                }
            };
            try {
                // app_data appends .MainActivity to this app's package name, e.g.
                // com.meldelia.zhaoqin.qitian gives com.meldelia.zhaoqin.qitian.MainActivity; if
                // the lookup throws, Operate.init is skipped and isInitSdk stays false.
                String packageName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).packageName;
                String app_data = packageName + ".MainActivity";
                System.out.println(packageName + "\n" + app_data);
                Operate.init(activity, gid, packageName, app_data, this.callback, this.mPayCallBackListener);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showLoginScene() {
        GameActivity activity = GameActivity.getGameActivity();
        // Clearing isLogin keeps the float view hidden until loginReback sets it again.
        if (isInitSdk) {
            isLogin = false;
            Operate.startMain(activity);
            return;
        }
        initSDK(activity);
    }

    @Override
    public void showPayScene(String gameServerId, String roleId, String serverName, int amount) {
        GameActivity activity = GameActivity.getGameActivity();
        // Order id joins server, role and current milliseconds, e.g. server 12, role 345 at 1000
        // ms gives 12_345_1000; gameServerId must be numeric or parseInt throws
        // NumberFormatException.
        String cp_order = gameServerId + "_" + roleId + "_" + System.currentTimeMillis();
        Operate.payMoney(serverName, activity, Integer.parseInt(gameServerId), amount, cp_order);
    }

    @Override
    public void destroy() {
        // Removes the float view only if windowFocusChanged showed it, and resets the flag so a
        // second destroy does nothing.
        if (isInitFloatView) {
            GameActivity activity = GameActivity.getGameActivity();
            Operate.destoryFloatView(activity);
            isInitFloatView = false;
        }
    }

    @Override
    public void windowFocusChanged(boolean hasFocus) {
        // Every focus gain after login shows the float view again at position 0,0.
        if (hasFocus && isLogin) {
            GameActivity activity = GameActivity.getGameActivity();
            Operate.showFloatView(activity, 0, 0, true);
            isInitFloatView = true;
        }
    }

    @Override
    public void showWeiXinScene(boolean isFriend, String msgTxt, String gameUrl) {
        // The WeChat API is created and registered once per instance, on the first share.
        if (this.wxApi == null) {
            this.wxApi = WXAPIFactory.createWXAPI(GameActivity.getGameActivity(), "YOUR_WX_APP_ID");
            this.wxApi.registerApp("YOUR_WX_APP_ID");
        }
        // Three outcomes: WeChat missing gives a toast, isFriend with a support level below
        // TIMELINE_SUPPORTED_VERSION gives another toast, otherwise a webpage share is sent.
        if (!this.wxApi.isWXAppInstalled()) {
            Toast.makeText(GameActivity.getGameActivity(), GameActivity.getGameActivity().getResources().getString(R.string.wxNotInstalled), Toast.LENGTH_LONG).show();
        } else if (isFriend && this.wxApi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            Toast.makeText(GameActivity.getGameActivity(), GameActivity.getGameActivity().getResources().getString(R.string.timelineNotSupport), Toast.LENGTH_LONG).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = gameUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // A chat share uses the app name as title and msgTxt as description; a timeline share
            // puts msgTxt in the title with an empty description.
            if (!isFriend) {
                msg.title = GameActivity.getGameActivity().getResources().getString(R.string.app_name);
                msg.description = msgTxt;
            } else {
                msg.title = msgTxt;
                msg.description = "";
            }
            // The thumbnail is the app icon decoded from resources.
            Bitmap thumb = BitmapFactory.decodeResource(GameActivity.getGameActivity().getResources(), R.drawable.icon);
            msg.setThumbImage(thumb);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // 0 = chat session, 1 = timeline
            req.scene = !isFriend ? 0 : 1;
            this.wxApi.sendReq(req);
        }
    }

    private String buildTransaction(String type) {
        // Appends current milliseconds to the type, e.g. webpage at 1000 ms gives webpage1000; a
        // null type gives just 1000.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for any key code: each press builds a fresh quit listener, starts the SDK's exit
        // flow, then returns the base platform's result.
        this.mQuitListener = new Operate.QuitListener() {
            @Override
            public void isComeForum(boolean isshow) {
                if (isshow) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://bbs.game-forum.example"));
                    GameActivity.getGameActivity().startActivity(intent);
                    GameActivity.myGameScene.deallocInstance();
                }
            }
        };
        Operate.finishGame(GameActivity.getGameActivity(), this.mQuitListener);
        return super.onKeyDown(keyCode, event);
    }
}
