// Stand-in for TUIKit tuicore's TUIConfig (TUIKit is not served): holds the application context the other stand-ins use.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }
}
