// Stand-in for XXPermissions (com.hjq.permissions): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some or all of the permissions are granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions are denied; never is true when Android will no longer ask for one of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
