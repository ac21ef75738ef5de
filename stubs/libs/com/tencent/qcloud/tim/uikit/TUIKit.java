// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit): plain stand-in that lets the app's code run; login/logout go
// to the V2TIMManager stand-in (login succeeds for a non-empty id and sig). init keeps the
// application context for toasts and the keyboard.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class TUIKit {
    private static Context appContext;

    public static void init(Context context, int sdkAppId) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userId, userSig, forward(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        V2TIMManager.getInstance().logout(forward(callback));
    }

    public static void unInit() {
        V2TIMManager.getInstance().logout(null);
    }

    private static V2TIMCallback forward(IUIKitCallBack callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIKit", code, desc);
            }
        };
    }
}
