// Stand-in for RxTool (com.tamsiree.rxkit.view): shows short toasts from any thread, through the Context kept
// by RxTool.
package com.tamsiree.rxkit.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tamsiree.rxkit.RxTool;

public final class RxToast {
    private static Toast current;

    public static void showToast(String message) {
        show(message);
    }

    public static void normal(String message) {
        show(message);
    }

    public static void info(String message) {
        show(message);
    }

    private static void show(final String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        // A new message replaces the one still on screen.
        if (current != null) current.cancel();
        current = Toast.makeText(RxTool.getContext(), message == null ? "" : message, Toast.LENGTH_SHORT);
        current.show();
    }
}
