// Stand-in for the Tencent IM SDK's V2TIMManager (the IM service can't run here): a local login state machine, no network.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Login runs locally: the UserSig is read and its identifier, SDKAppID and expiry are checked (a
 * stand-in signature carries no HMAC, so none is verified), then the status moves LOGOUT →
 * LOGINING → LOGINED or back to LOGOUT, and the SDK listeners hear onConnecting, then
 * onConnectSuccess or onConnectFailed. Results come on the main thread, after the call returns, as
 * the SDK delivers them. Profiles and joined groups are kept in memory.
 */
public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    // The SDK's error codes for the cases the stand-in meets.
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_SIG_EXPIRED = 6206;
    static final int ERR_SVR_ACCOUNT_USERSIG_INVALID = 70003;
    static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH_ID = 70013;
    static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH_SDKAPPID = 70014;
    static final int ERR_SVR_GROUP_INVALID_GROUPID = 10015;
    static final int ERR_SVR_GROUP_ALLREADY_MEMBER = 10013;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMOfflinePushManager PUSH_MANAGER = new V2TIMOfflinePushManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSDKListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Set<String> joinedGroups = new HashSet<>();
    private int sdkAppID;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser = "";

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return PUSH_MANAGER;
    }

    /** Sets the SDKAppID that a UserSig must carry. */
    public boolean initSDK(Context context, int sdkAppID) {
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        listeners.remove(listener);
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginStatus == V2TIM_STATUS_LOGINED ? loginUser : "";
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (loginStatus == V2TIM_STATUS_LOGINED && TextUtils.equals(loginUser, userID)) {
            postSuccess(callback);
            return;
        }
        loginStatus = V2TIM_STATUS_LOGINING;
        loginUser = userID;
        for (V2TIMSDKListener listener : listeners) {
            listener.onConnecting();
        }
        mainHandler.post(() -> {
            int code = checkUserSig(userID, userSig);
            if (code == 0) {
                loginStatus = V2TIM_STATUS_LOGINED;
                for (V2TIMSDKListener listener : listeners) {
                    listener.onConnectSuccess();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                loginStatus = V2TIM_STATUS_LOGOUT;
                loginUser = "";
                String desc = describe(code);
                for (V2TIMSDKListener listener : listeners) {
                    listener.onConnectFailed(code, desc);
                }
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        loginStatus = V2TIM_STATUS_LOGOUT;
        loginUser = "";
        joinedGroups.clear();
        postSuccess(callback);
    }

    /**
     * Profiles exist only for users who called setSelfInfo in this process, so any other ID comes
     * back with just its userID and no nickname or face URL, where the SDK would fetch each
     * profile from the server.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (userIDList == null || userIDList.isEmpty()) {
            postError(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        for (String id : userIDList) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.userID = id;
            V2TIMUserFullInfo known = profiles.get(id);
            if (known != null) {
                info.nickName = known.nickName;
                info.faceUrl = known.faceUrl;
            }
            result.add(info);
        }
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        });
    }

    /**
     * The merged profile stays in this object's memory only and is gone when the process ends,
     * where the SDK stores it on the server.
     */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo self = profiles.get(loginUser);
        if (self == null) {
            self = new V2TIMUserFullInfo();
            self.userID = loginUser;
            profiles.put(loginUser, self);
        }
        if (info.nickName != null) {
            self.nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            self.faceUrl = info.faceUrl;
        }
        postSuccess(callback);
    }

    /**
     * Any non-empty group ID is accepted and recorded here, with no server to say whether the
     * group exists; the membership lasts until logout clears it.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginStatus != V2TIM_STATUS_LOGINED) {
            postError(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            postError(callback, ERR_SVR_GROUP_INVALID_GROUPID, "invalid group id");
            return;
        }
        if (!joinedGroups.add(groupID)) {
            postError(callback, ERR_SVR_GROUP_ALLREADY_MEMBER, "already group member");
            return;
        }
        postSuccess(callback);
    }

    /**
     * 0 when the UserSig names this user and this SDKAppID and has not expired. A UserSig is the
     * URL-safe Base64 of a JSON object with TLS.identifier, TLS.sdkappid, TLS.time and TLS.expire.
     */
    private int checkUserSig(String userID, String userSig) {
        JSONObject sig;
        try {
            sig = new JSONObject(new String(Base64.decode(userSig, Base64.URL_SAFE | Base64.NO_WRAP), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return ERR_SVR_ACCOUNT_USERSIG_INVALID;
        }
        if (!TextUtils.equals(sig.optString("TLS.identifier"), userID) || TextUtils.isEmpty(userID)) {
            return ERR_SVR_ACCOUNT_USERSIG_MISMATCH_ID;
        }
        if (sig.optLong("TLS.sdkappid") != sdkAppID || sdkAppID == 0) {
            return ERR_SVR_ACCOUNT_USERSIG_MISMATCH_SDKAPPID;
        }
        long expiresAt = sig.optLong("TLS.time") + sig.optLong("TLS.expire");
        if (expiresAt <= System.currentTimeMillis() / 1000) {
            return ERR_USER_SIG_EXPIRED;
        }
        return 0;
    }

    private static String describe(int code) {
        switch (code) {
            case ERR_USER_SIG_EXPIRED: return "userSig expired";
            case ERR_SVR_ACCOUNT_USERSIG_INVALID: return "userSig invalid";
            case ERR_SVR_ACCOUNT_USERSIG_MISMATCH_ID: return "userSig does not match the userID";
            case ERR_SVR_ACCOUNT_USERSIG_MISMATCH_SDKAPPID: return "userSig does not match the SDKAppID";
            default: return "error " + code;
        }
    }

    void postSuccess(V2TIMCallback callback) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    void postError(V2TIMCallback callback, int code, String desc) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }

    void postError(V2TIMValueCallback<?> callback, int code, String desc) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError(code, desc);
            }
        });
    }
}
