/*
 * Turns the "ext" string extra of a launch Intent into an OfflinePushExtInfo with Gson. It returns
 * null at each point where there is nothing to parse or parsing fails.
 */
package com.lorverel.tim.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorverel.tim.utils.DemoLog;
import com.tencent.qcloud.tuicore.push.OfflinePushExtInfo;

/**
 * 说明： 解析点击离线推送通知打开应用时带来的数据（extra "ext" 中的JSON）
 */
public class OfflineMessageDispatcher {
    private static final String TAG = OfflineMessageDispatcher.class.getSimpleName();

    public static OfflinePushExtInfo parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return null;
        }
        String ext = bundle.getString("ext");
        // Null and empty strings both return null, the same result as a missing intent or missing
        // extras.
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        DemoLog.i(TAG, "parseOfflineMessage ext = " + ext);
        // Parse errors are caught and logged, and the method returns null instead of throwing, so
        // callers check a single failure value.
        try {
            return new Gson().fromJson(ext, OfflinePushExtInfo.class);
        } catch (Exception e) {
            DemoLog.e(TAG, "parseOfflineMessage error: " + e.getMessage());
            return null;
        }
    }
}
