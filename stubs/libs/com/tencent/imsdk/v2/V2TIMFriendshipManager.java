// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; answers from ImMemoryStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    /**
     * Callbacks here run before the call returns, while the real SDK answers asynchronously, after
     * a server request.
     */
    public void getFriendApplicationList(V2TIMValueCallback<V2TIMFriendApplicationResult> callback) {
        if (ImMemoryStore.loginUser == null) {
            callback.onError(ImMemoryStore.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        callback.onSuccess(new V2TIMFriendApplicationResult(new ArrayList<>(ImMemoryStore.applications)));
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        if (ImMemoryStore.loginUser == null) {
            callback.onError(ImMemoryStore.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (ImMemoryStore.Friend friend : ImMemoryStore.friends) list.add(new V2TIMFriendInfo(friend));
        callback.onSuccess(list);
    }
}
