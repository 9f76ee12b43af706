// Stand-in for the Tencent IM SDK's V2TIMOfflinePushManager (no push service can run here): records the push settings of the logged-in user.
package com.tencent.imsdk.v2;

/**
 * Nothing is pushed: the settings are kept, and each call answers as the SDK does, with an error
 * when no user is logged in.
 */
public class V2TIMOfflinePushManager {
    private V2TIMOfflinePushConfig config;
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager() {
    }

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            manager.postError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (config == null || config.businessID == 0) {
            manager.postError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid push config");
            return;
        }
        this.config = config;
        manager.postSuccess(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            manager.postError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        this.background = true;
        this.unreadCount = unreadCount;
        manager.postSuccess(callback);
    }

    public void doForeground(V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            manager.postError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        this.background = false;
        this.unreadCount = 0;
        manager.postSuccess(callback);
    }
}
