/*
 * Saves the unread count in preferences under badge_count and broadcasts it with the package name,
 * for launchers that listen for that badge action.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon.
 */
public class AppShortCutUtil {
    public static void setCount(int count, Context context) {
        SPUtils.put("badge_count", count);
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
