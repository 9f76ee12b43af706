// Stand-in for TUIKit tuicore's TUICore (TUIKit is not served): the event bus between the IM parts and the activity starter.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final String TAG = "TUICore";
    private static final List<Pair<String, Pair<String, ITUINotification>>> EVENTS = new CopyOnWriteArrayList<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) {
            return;
        }
        EVENTS.add(new Pair<>(key, new Pair<>(subKey, notification)));
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        for (Pair<String, Pair<String, ITUINotification>> event : EVENTS) {
            if (event.first.equals(key) && event.second.first.equals(subKey) && event.second.second == notification) {
                EVENTS.remove(event);
            }
        }
    }

    /** Calls every notification registered for this key and sub key. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        for (Pair<String, Pair<String, ITUINotification>> event : EVENTS) {
            if (event.first.equals(key) && event.second.first.equals(subKey)) {
                event.second.second.onNotifyEvent(key, subKey, param);
            }
        }
    }

    /**
     * Starts the app's activity whose class has this simple name, as the TUIKit router does. The
     * chat pages of TUIKit are not part of the stand-in: a name no declared activity has is logged
     * and reported with a toast.
     */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUIConfig.getAppContext();
        if (context == null) {
            Log.e(TAG, "startActivity " + activityName + ": no context yet");
            return;
        }
        String className = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(activityName) || activity.name.endsWith("." + activityName)) {
                        className = activity.name;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "startActivity " + activityName, e);
        }
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            ToastUtil.toastShortMessage("暂不支持该功能");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
