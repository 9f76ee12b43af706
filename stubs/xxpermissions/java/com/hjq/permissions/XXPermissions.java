package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served): answers from the permissions the app holds (on the host, those the
 * device has granted).
 */
public final class XXPermissions {
    private final Activity activity;
    private final List<String> asked = new ArrayList<>();

    private XXPermissions(Activity activity) { this.activity = activity; }

    public static XXPermissions with(Activity activity) { return new XXPermissions(activity); }

    public XXPermissions permission(String... permissions) {
        asked.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
        }
        callback.onGranted(granted, granted.size() == asked.size());
    }
}
