// Stand-in for the old WeChat SDK, which no registry serves: a request to send a message.
package com.tencent.mm.sdk.modelmsg;

public class SendMessageToWX {
    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        /** 0 a chat session, 1 the timeline. */
        public int scene;
    }
}
