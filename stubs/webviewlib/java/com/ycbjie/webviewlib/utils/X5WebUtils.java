// Stand-in for YCWebView's X5WebUtils (the library is not served): keeps the application context for the library's toasts; the app starts the X5 core itself through QbSdk.
package com.ycbjie.webviewlib.utils;

import android.content.Context;

public class X5WebUtils {
    private static Context application;

    public static void init(Context context) {
        application = context.getApplicationContext();
    }

    static Context getApplication() {
        return application;
    }
}
