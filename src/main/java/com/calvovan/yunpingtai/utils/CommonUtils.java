/*
 * Helpers for the app module: a check that a list is not empty, and a gate that opens the
 * signature pad only when storage can be written.
 */
package com.calvovan.yunpingtai.utils;

import android.Manifest;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * App module helpers.
 */
public class CommonUtils {
    public static boolean isListNotNull(List<?> list) {
        return list != null && list.size() > 0;
    }

    /** Opens the signature pad for result 100 (extra save_signature_path), once storage may be written. */
    public static void checkWritePermissionsSignature(Activity activity) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            ARouter.getInstance().build("/signlibrary/SignatureActivity").navigation(activity, 100);
        } else {
            // Request code 2 is delivered to the activity's permission callback. This method does
            // not retry, so the caller must call it again after a grant.
            EasyPermissions.requestPermissions(activity, "签字需要存储权限", 2, perms);
        }
    }
}
