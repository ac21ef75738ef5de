/*
 * Gathers static helpers for the session, the stored child, picture lists, calls and messages,
 * screen measures, the app version and number text. The session helpers work on the shared
 * preferences through SPUtils: logout starts the IM logout, then clears the stored child and the
 * login keys.
 */
package com.ixvemex.parents.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.ixvemex.parents.constant.Constant;
import com.ixvemex.parents.mvp.model.ChildinfoMode;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class MyUtils {

    /**
     * The child chosen on the Me tab, or null before one is chosen.
     */
    public static ChildinfoMode.ChildBaseInfoBean ChildInfo() {
        // The stored child is read back from preferences under CHILDINFO and cast, so only
        // ChildBaseInfoBean values may be stored there.
        return (ChildinfoMode.ChildBaseInfoBean) SPUtils.getSerializableEntity(Constant.CHILDINFO);
    }

    public static void IMlogout() {
        // Both callbacks are empty, so the outcome is ignored and callers go on at once.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Ends the session: IM logout and the stored login keys removed.
     */
    public static void logout(Context context) {
        IMlogout();
        // Storing null is what clears the chosen child.
        SPUtils.putSerializableEntity(Constant.CHILDINFO, null);
        SPUtils.remove(context, Constant.TOKEN);
        SPUtils.remove(context, Constant.USERID);
        SPUtils.remove(context, Constant.IM_USERID);
        SPUtils.remove(context, Constant.IM_USERSIG);
    }

    /**
     * Picture URLs of a post, sent as one comma-separated string.
     */
    public static List<String> StringORlist(String urls) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(urls)) {
            // Example: "a.jpg, ,b.jpg " gives [a.jpg, b.jpg]; blank pieces are dropped, and null
            // or empty text gives an empty list.
            for (String url : urls.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }

    public static List<Uri> getImageUriList(List<String> list) {
        List<Uri> uris = new ArrayList<>();
        if (list != null) {
            for (String s : list) {
                uris.add(Uri.parse(s));
            }
        }
        return uris;
    }

    public static int calcStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The framework dimension is looked up by name; the result is 0 when it does not exist.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; NEW_TASK lets a
        // non-activity context start it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void CallSMS(Context context, String phone, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }

    public static int dp2px(float dp) {
        // The result is truncated, not rounded: 6 dp at density 2.75 is 16.5, giving 16.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                MyApp.getInstance().getResources().getDisplayMetrics());
    }

    /**
     * A file name made safe for a multipart header.
     */
    public static String encodeHeadInfo(String headInfo) {
        try {
            // Characters other than letters, digits and . - * _ become UTF-8 percent escapes, and
            // spaces become "+".
            return URLEncoder.encode(headInfo, "UTF-8");
        } catch (Exception e) {
            return headInfo;
        }
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Missing package info gives 0 here and "" for the name.
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Y of the view on the screen.
     */
    public static int getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Index 1 holds y; screen coordinates include the status bar.
        return location[1];
    }

    /**
     * "12.50" as "12.5", "12.00" as "12".
     */
    public static String subZeroAndDot(String s) {
        if (s == null || !s.contains(".")) {
            return s;
        }
        try {
            // Text with a dot that is not a number is returned unchanged.
            return new BigDecimal(s).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return s;
        }
    }
}
