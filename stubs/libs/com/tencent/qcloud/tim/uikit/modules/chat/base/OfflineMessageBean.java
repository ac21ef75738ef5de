// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.modules.chat.base): plain stand-in that lets the app's code run; the chat an
// offline push points at (chat type, sender id, sender nickname).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    private int chatType;
    private String sender;
    private String nickname;

    public int getChatType() {
        return chatType;
    }

    public String getSender() {
        return sender;
    }

    public String getNickname() {
        return nickname;
    }
}
