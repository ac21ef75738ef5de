/*
 * Sends debug messages to Logcat under the fixed tag LinLog.
 */
package com.lbb.mvplibrary.utils;

import android.util.Log;

public class LinLog {
    private static final String TAG = "LinLog";

    public static void lLog(String msg) {
        Log.d(TAG, msg);
    }
}
