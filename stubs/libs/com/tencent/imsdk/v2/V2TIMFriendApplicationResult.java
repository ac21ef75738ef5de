// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2): plain stand-in that lets the app's code run; the list of friend applications.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendApplicationResult {
    private final List<V2TIMFriendApplication> list;

    public V2TIMFriendApplicationResult(List<V2TIMFriendApplication> list) {
        this.list = list;
    }

    public List<V2TIMFriendApplication> getFriendApplicationList() {
        return list;
    }
}
