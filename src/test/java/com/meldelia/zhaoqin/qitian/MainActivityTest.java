package com.meldelia.zhaoqin.qitian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ledi.util.Operate;
import com.meldelia.zhaoqin.platform.GameManager;
import com.meldelia.zhaoqin.platform.Platform;
import com.meldelia.zhaoqin.qitian.platform.MyPay;
import com.meldelia.zhaoqin.qitian.platform.QiTianPlatform;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Platform platform;

    /**
     * Starts the game as a new process would: Robolectric keeps statics between tests, so
     * QiTianPlatform's flags and the SDK stand-in's memory are cleared first.
     */
    @Before
    public void launchGame() throws Exception {
        // These names must match QiTianPlatform's static fields; renaming one makes
        // getDeclaredField throw, which fails every test in setup.
        for (String flag : new String[] {"isInitSdk", "isInitFloatView", "isLogin"}) {
            Field field = QiTianPlatform.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.setBoolean(null, false);
        }
        for (Field field : Operate.class.getFields()) {
            Class<?> type = field.getType();
            // Sets each public static field of Operate to its type's default: 0 for int, false for
            // boolean, null for strings and listeners.
            field.set(null, type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null);
        }
        // setup() runs create, start, resume and makes the activity visible, so the platform is
        // installed and focus events can follow.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        platform = GameManager.getPlatform();
    }

    @Test
    public void launchInstallsThePlatform() {
        assertTrue(platform instanceof QiTianPlatform);
        assertEquals(47, platform.getPlatformType());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView(), content.getChildAt(0));
        assertTrue(Operate.operateGame instanceof MyPay);
    }

    @Test
    public void loginInitsTheSdkAndHandsTheLoginToTheEngine() throws Exception {
        platform.showLoginScene();
        // inits counts Operate.init calls; it is 0 after reset and 1 after the first login.
        assertEquals(1, Operate.inits);
        assertEquals(QiTianPlatform.gid, Operate.gid);
        assertEquals("com.meldelia.zhaoqin.qitian", Operate.packageName);
        assertEquals("com.meldelia.zhaoqin.qitian.MainActivity", Operate.appData);
        assertTrue(Operate.signInShown);

        // Taking the time before the callback bounds the timestamp: it must lie between before and
        // the moment of the check.
        long before = System.currentTimeMillis();
        Operate.callback.loginReback("session", "uid");
        // Draining the main looper lets a hand-off posted to the main thread reach the view before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView();
        assertEquals("uid", view.login.getString("openid"));
        assertEquals("session", view.login.getString("sign"));
        long timestamp = Long.parseLong(view.login.getString("timestamp"));
        assertTrue(timestamp >= before && timestamp <= System.currentTimeMillis());
        assertTrue(view.loginSucceeded);

        // a failed init is tried again, and the sign-in opens once it succeeds
        Operate.signInShown = false;
        Operate.callback.init(false);
        assertEquals(2, Operate.inits);
        assertTrue(Operate.signInShown);
    }

    @Test
    public void backOnTheSignInScreenAsksToExit() {
        platform.showLoginScene();
        // Back with isExit false must show no dialog. Only isExit true asks to exit.
        Operate.callback.loginBackKey(false);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Operate.callback.loginBackKey(true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(com.meldelia.zhaoqin.R.string.SureToExitTitle), shadowOf(dialog).getTitle());
        assertFalse(activity.isFinishing());
        // Sure runs deallocInstance, which finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payHandsTheOrderToTheSdk() {
        platform.showLoginScene();
        // The server id string "12" is parsed to the int 12, and the order is gameServerId_roleId_
        // followed by digits, here 12_900_ and digits.
        platform.showPayScene("12", "900", "S1", 600);
        assertEquals("S1", Operate.serverName);
        assertEquals(12, Operate.serverId);
        assertEquals(600, Operate.amount);
        assertTrue(Operate.order.matches("12_900_\\d+"));

        Operate.order = null;
        // "S12" is not a number, so parsing throws out of showPayScene; order staying null shows
        // the parse comes before payMoney.
        assertThrows(NumberFormatException.class, () -> platform.showPayScene("S12", "900", "S1", 600));
        assertNull(Operate.order);
    }

    @Test
    public void floatViewShowsOnFocusOnceLoggedInAndGoesOnDestroy() {
        platform.showLoginScene();
        controller.windowFocusChanged(true);
        // Before login, focus alone must not show the float view.
        assertFalse(Operate.floatViewShown);

        Operate.callback.loginReback("session", "uid");
        controller.windowFocusChanged(false);
        // After login, losing focus still shows nothing; only a gain of focus does.
        assertFalse(Operate.floatViewShown);
        controller.windowFocusChanged(true);
        assertTrue(Operate.floatViewShown);
        // Destroying the activity reaches the platform's destroy, which must remove the float
        // view.
        controller.pause().stop().destroy();
        assertFalse(Operate.floatViewShown);
    }

    @Test
    public void backKeyExitsThroughTheSdk() {
        platform.showLoginScene();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Down and up of back must not finish the activity, because the platform claims the key
        // and hands the exit to the SDK's finishGame.
        assertFalse(activity.isFinishing());
        Operate.quitListener.isComeForum(false);
        // Declining the forum neither opens it nor ends the game.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // the SDK's exit screen goes the same way
        Operate.quitListener = null;
        // quitListener is cleared first, so a new one here proves that the exit screen reported by
        // isloadBack calls finishGame again.
        Operate.payListener.isloadBack(true);
        Operate.quitListener.isComeForum(true);
        Intent forum = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, forum.getAction());
        assertEquals("http://bbs.game-forum.example", forum.getDataString());
        // Going to the forum opens it in a viewer and finishes the game.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weiXinShareToAChatOrTheTimeline() {
        platform.showWeiXinScene(false, "text", "http://game.example");
        assertEquals(activity.getString(R.string.wxNotInstalled), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PackageInfo weiXin = new PackageInfo();
        weiXin.packageName = "com.tencent.mm";
        weiXin.versionCode = 553779200;
        shadowOf(activity.getPackageManager()).installPackage(weiXin);
        platform.showWeiXinScene(true, "text", "http://game.example");
        // This API level is too low for the timeline, yet chats still work; 553779201 below is
        // accepted, so the timeline's threshold lies between the two.
        assertEquals(activity.getString(R.string.timelineNotSupport), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        platform.showWeiXinScene(false, "text", "http://game.example");
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", chat.getPackage());
        // A chat share uses the app's name as title and the text as description.
        assertEquals(activity.getString(R.string.app_name), chat.getStringExtra("title"));
        assertEquals("text", chat.getStringExtra("description"));
        assertEquals("http://game.example", chat.getStringExtra("webpageUrl"));
        assertEquals(0, chat.getIntExtra("scene", -1));
        assertTrue(chat.getStringExtra("transaction").matches("webpage\\d+"));
        byte[] thumb = chat.getByteArrayExtra("thumbData");
        assertEquals(48, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());

        weiXin.versionCode = 553779201;
        shadowOf(activity.getPackageManager()).installPackage(weiXin);
        platform.showWeiXinScene(true, "text", "http://game.example");
        Intent timeline = shadowOf(activity).getNextStartedActivity();
        assertEquals("text", timeline.getStringExtra("title"));
        // A timeline share instead puts the text in the title and leaves the description empty.
        assertEquals("", timeline.getStringExtra("description"));
        assertEquals(1, timeline.getIntExtra("scene", -1));
    }
}
