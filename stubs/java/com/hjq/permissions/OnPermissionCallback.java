// Stand-in for XXPermissions (com.hjq.permissions): result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** The permissions granted; all tells whether that is every one requested. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never tells whether one of them was denied for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
