// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.base): plain stand-in that lets the app's code run; result callback.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
