// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; a friend application kept in
// ImMemoryStore. Type 1 = sent to me, 2 = sent by me, 3 = both ways.
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    private final String userID;
    private final int type;

    public V2TIMFriendApplication(String userID, int type) {
        this.userID = userID;
        this.type = type;
    }

    public String getUserID() {
        return userID;
    }

    public int getType() {
        return type;
    }
}
