// Stand-in for Umeng analytics (com.umeng.analytics): the served SDK's bytecode fails verification under
// Robolectric, so this plain stand-in keeps the page-session calls the app makes and records nothing remote.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
