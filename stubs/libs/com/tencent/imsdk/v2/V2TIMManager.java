// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; login succeeds for a
// non-empty user id and sig (no server is asked), the session lives in ImMemoryStore.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            if (callback != null) callback.onError(ImMemoryStore.ERR_INVALID_LOGIN, "userID or userSig is empty");
            return;
        }
        ImMemoryStore.loginUser = userID;
        if (callback != null) callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        ImMemoryStore.loginUser = null;
        if (callback != null) callback.onSuccess();
    }

    public String getLoginUser() {
        return ImMemoryStore.loginUser;
    }

    /**
     * One-to-one custom message; its data (UTF-8) is added to the conversation with userID in
     * ImMemoryStore. Fails when nobody is logged in.
     */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        ImMemoryStore.Friend f = ImMemoryStore.friend(userID);
        return send(customData, userID, false, f != null && f.nickname != null ? f.nickname : userID, callback);
    }

    /** Group custom message, added to the group's conversation as sendC2CCustomMessage does. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        ImMemoryStore.Conversation c = ImMemoryStore.conversation(groupID);
        return send(customData, groupID, true, c != null ? c.title : groupID, callback);
    }

    private String send(byte[] customData, String id, boolean group, String title, V2TIMValueCallback<V2TIMMessage> callback) {
        if (ImMemoryStore.loginUser == null) {
            if (callback != null) callback.onError(ImMemoryStore.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        ImMemoryStore.sendMessage(id, group, title, new String(customData, java.nio.charset.StandardCharsets.UTF_8));
        String msgID = ImMemoryStore.loginUser + "-" + System.currentTimeMillis();
        if (callback != null) callback.onSuccess(new V2TIMMessage());
        return msgID;
    }
}
