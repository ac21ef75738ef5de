// Stand-in for MobPush SDK (com.mob.pushsdk): plain stand-in that lets the app's code run; a notification as a bean
// (its extras map such as {"type": "p_1"}), so JSON tools can write and read it.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {
    private HashMap<String, String> extrasMap = new HashMap<>();

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }
}
