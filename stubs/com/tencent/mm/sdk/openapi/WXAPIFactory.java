// Stand-in for the old WeChat SDK, which no registry serves. The WeChat app is another program:
// this API finds it through the PackageManager (its API level is taken as its versionCode) and
// hands it each request as an Intent.
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * registerApp only swaps the app id put on later sends and always returns true; isWXAppInstalled
 * is true just when the WeChat package is found with a versionCode above zero; sendReq returns
 * false only when no activity accepts the Intent.
 */
public class WXAPIFactory {
    private static final String WX_PACKAGE = "com.tencent.mm";

    public static IWXAPI createWXAPI(final Context context, final String appId) {
        return new IWXAPI() {
            private String registeredId = appId;

            @Override
            public boolean registerApp(String appId) {
                this.registeredId = appId;
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return getWXAppSupportAPI() > 0;
            }

            @Override
            public int getWXAppSupportAPI() {
                try {
                    return context.getPackageManager().getPackageInfo(WX_PACKAGE, 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    return 0;
                }
            }

            @Override
            public boolean sendReq(SendMessageToWX.Req req) {
                Intent intent = new Intent(Intent.ACTION_SEND).setPackage(WX_PACKAGE).setType("text/plain")
                        .putExtra("appId", this.registeredId)
                        .putExtra("transaction", req.transaction)
                        .putExtra("scene", req.scene)
                        .putExtra("title", req.message.title)
                        .putExtra("description", req.message.description)
                        .putExtra("webpageUrl", req.message.webpage.webpageUrl)
                        .putExtra("thumbData", req.message.thumbData);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
