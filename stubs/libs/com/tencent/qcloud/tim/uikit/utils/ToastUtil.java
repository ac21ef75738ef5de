// Stand-in for Tencent TUIKit, customised (com.tencent.qcloud.tim.uikit.utils): plain stand-in that lets the app's code run; shows a long toast on
// the main thread with the context given to TUIKit.init (logged only when init was not called).
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    public static void toastLongMessage(String message) {
        Context context = TUIKit.getAppContext();
        if (context == null) {
            Log.w("ToastUtil", message);
            return;
        }
        Runnable show = () -> Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
