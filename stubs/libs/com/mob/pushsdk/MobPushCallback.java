// Stand-in for MobPush SDK (com.mob.pushsdk): plain stand-in that lets the app's code run; one-value callback.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
