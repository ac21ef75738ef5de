// Stand-in for RxTool (com.tamsiree.rxkit): keeps the application Context that the static helpers
// (RxToast) use.
package com.tamsiree.rxkit;

import android.content.Context;

public final class RxTool {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The Context given to init, or else the running Application. */
    public static Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) context = (Context) app;
            } catch (ReflectiveOperationException ignored) {
                // not running inside an Android process
            }
        }
        if (context == null) throw new IllegalStateException("RxTool.init(context) was not called");
        return context;
    }
}
