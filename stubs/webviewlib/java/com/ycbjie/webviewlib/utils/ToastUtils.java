// Stand-in for YCWebView's ToastUtils (the library is not served): a short toast on the main thread.
package com.ycbjie.webviewlib.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(X5WebUtils.getApplication(), text, Toast.LENGTH_SHORT).show());
    }
}
