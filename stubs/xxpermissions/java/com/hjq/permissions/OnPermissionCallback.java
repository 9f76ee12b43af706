package com.hjq.permissions;

import java.util.List;

/** Stand-in for XXPermissions' callback: the permissions held, and whether all asked for are. */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);
}
