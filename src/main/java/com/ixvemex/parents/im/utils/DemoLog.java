/*
 * Logs through IMLog at verbose, debug, info, warn and error levels; each static method prefixes
 * the caller's tag with PRE and passes the message on unchanged, so all these entries share one
 * tag prefix.
 */
package com.ixvemex.parents.im.utils;

import com.tencent.imsdk.common.IMLog;

public class DemoLog extends IMLog {

    private static final String PRE="TUIKitDemo-";
    private static String mixTag(String tag){
        return new StringBuilder(PRE).append(tag).toString();
    }
    public static void v(String tag, String msg) {
        IMLog.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        IMLog.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        IMLog.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        IMLog.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        IMLog.e(mixTag(tag), msg);
    }

}
