// Stand-in for XXPermissions (com.hjq.permissions): checks the requested permissions with Android, asks for the
// missing ones through a headless Fragment added to the host FragmentActivity, and reports granted / denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects distinct, trimmed permission names, and on request reports at once when all are already
 * granted. Otherwise it adds a headless fragment to the host FragmentActivity. That fragment asks
 * Android for the missing permissions on its first resume, removes itself when the answer comes,
 * and splits the result into granted and denied callbacks. Without a live FragmentActivity, the
 * current grant state is reported without asking.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (name != null && !name.trim().isEmpty() && !permissions.contains(name.trim())) permissions.add(name.trim());
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity instanceof FragmentActivity && !activity.isFinishing()) {
            RequestFragment fragment = new RequestFragment();
            fragment.requested = new ArrayList<>(permissions);
            fragment.missing = missing;
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "XXPermissions").commitAllowingStateLoss();
        } else {
            // No host to receive a system answer: report the current state.
            report(activity, new ArrayList<>(permissions), missing, callback);
        }
    }

    /** Opens this app's system settings page, where the user can grant the denied permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The permissions argument is ignored, and the general app details page is always opened;
        // the library uses the list to choose a settings page that fits those permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void report(Activity activity, List<String> requested, List<String> denied, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(requested);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) never = true;
            }
            callback.onDenied(denied, never);
        }
    }

    /** Headless fragment that asks Android for the missing permissions and removes itself on the answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x3E7;
        List<String> requested;
        List<String> missing;
        OnPermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (callback == null) {
                // Recreated by the system without its request: nothing to report.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (!asked) {
                asked = true;
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> answered = Arrays.asList(names);
            List<String> denied = new ArrayList<>();
            for (String p : missing) {
                int i = answered.indexOf(p);
                boolean granted = i >= 0 && i < results.length ? results[i] == PackageManager.PERMISSION_GRANTED
                        : ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED;
                if (!granted) denied.add(p);
            }
            OnPermissionCallback cb = callback;
            callback = null;
            Activity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            report(activity, requested, denied, cb);
        }
    }
}
