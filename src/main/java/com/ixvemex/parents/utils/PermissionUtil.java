/*
 * Checks and requests storage read access, and sends the user to the app's permission settings
 * with a toast explaining why.
 */
package com.ixvemex.parents.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hjq.permissions.XXPermissions;
import com.tamsiree.rxkit.view.RxToast;

import java.util.List;

public class PermissionUtil {
    /**
     * Tells why, then opens the app's permission settings.
     */
    public static void startPermissionActivity(Context context, List<String> permissions, String message) {
        RxToast.showToast(message);
        // XXPermissions opens the settings page for the listed permissions.
        XXPermissions.startPermissionActivity(context, permissions);
    }

    /**
     * True when reading storage is allowed; otherwise asks for it and returns false.
     */
    public static boolean checkPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later in the activity's onRequestPermissionsResult with request code
        // 1, so false means not granted yet.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        return false;
    }
}
