// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; a user's profile (the nickname).
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private final String nickName;

    V2TIMUserFullInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
