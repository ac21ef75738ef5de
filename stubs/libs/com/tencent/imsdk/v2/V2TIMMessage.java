// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; a sent message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String userID;

    public V2TIMMessage(String msgID, String userID) {
        this.msgID = msgID;
        this.userID = userID;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getUserID() {
        return userID;
    }
}
