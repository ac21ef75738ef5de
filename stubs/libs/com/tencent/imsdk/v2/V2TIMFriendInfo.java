// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; a friend kept in ImMemoryStore.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final ImMemoryStore.Friend friend;

    V2TIMFriendInfo(ImMemoryStore.Friend friend) {
        this.friend = friend;
    }

    public String getUserID() {
        return friend.id;
    }

    public String getFriendRemark() {
        return friend.remark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return new V2TIMUserFullInfo(friend.nickname);
    }
}
