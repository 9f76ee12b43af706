// Stand-in for the Tencent X5 web core SDK (its core is downloaded from Tencent, which can't be reached here): reports that no X5 core is
// loaded, so web pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
