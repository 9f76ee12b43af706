// Stand-in for TUIKit tuicore's TUILogin (TUIKit is not served): logs in through the IM stand-in's V2TIMManager and tells TUICore.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Login sets the SDKAppID, then logs in with the user's id and UserSig. Each change of the login
 * state is sent as the TUICore event "eventLoginStateChanged" with the sub key
 * "eventSubKeyUserLoginSuccess" or "eventSubKeyUserLogoutSuccess".
 */
public class TUILogin {
    public static final String EVENT_LOGIN_STATE_CHANGED = "eventLoginStateChanged";
    public static final String EVENT_SUB_KEY_USER_LOGIN_SUCCESS = "eventSubKeyUserLoginSuccess";
    public static final String EVENT_SUB_KEY_USER_LOGOUT_SUCCESS = "eventSubKeyUserLogoutSuccess";

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config, TUICallback callback) {
        TUIConfig.setAppContext(context);
        V2TIMManager.getInstance().initSDK(context, sdkAppId);
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, EVENT_SUB_KEY_USER_LOGIN_SUCCESS, null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUICore.notifyEvent(EVENT_LOGIN_STATE_CHANGED, EVENT_SUB_KEY_USER_LOGOUT_SUCCESS, null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static boolean isUserLogined() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }
}
