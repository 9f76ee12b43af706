/*
 * Asks for every listed permission through the activity's result registry, then always calls
 * onGranted, even with an empty list, whereas XXPermissions itself reports refused permissions
 * through onDenied.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served): asks the device for the permissions not yet granted (the Activity Result
 * API's permission request), then answers with those the app holds.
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
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> ask = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + System.identityHashCode(this), new ActivityResultContracts.RequestMultiplePermissions(), answer -> {
                    launcher[0].unregister();
                    answer(callback);
                });
        launcher[0] = ask;
        ask.launch(asked.toArray(new String[0]));
    }

    private void answer(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        for (String p : asked) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) granted.add(p);
        }
        callback.onGranted(granted, granted.size() == asked.size());
    }
}
