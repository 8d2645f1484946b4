// Stand-in for the old WeChat SDK, which no registry serves: a shared message with its thumb.
package com.tencent.mm.sdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public final WXWebpageObject webpage;

    public WXMediaMessage(WXWebpageObject webpage) {
        this.webpage = webpage;
    }

    public void setThumbImage(Bitmap thumb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, out);
        this.thumbData = out.toByteArray();
    }
}
