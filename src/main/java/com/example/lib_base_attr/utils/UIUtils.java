package com.example.lib_base_attr.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.wellebex.lib_base_tools.BaseApplication;

/**
 * Toast, colour and string look-ups through the application context.
 */
public class UIUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * Shows a short toast; may be called from any thread. An empty message shows nothing.
     */
    public static void displayToast(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static String getString(int stringId) {
        return getContext().getString(stringId);
    }
}
