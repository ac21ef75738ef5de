// Stand-in for Umeng common (com.umeng.commonsdk): plain stand-in for the SDK set-up call.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
