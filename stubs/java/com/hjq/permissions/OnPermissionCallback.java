// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), a library no reachable
// registry serves.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some permissions were granted; all is true when every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Some permissions were refused; never is true when one was refused for good. */
    void onDenied(List<String> permissions, boolean never);
}
