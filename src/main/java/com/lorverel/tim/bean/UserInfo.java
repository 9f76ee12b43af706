/*
 * Process-wide lazy singleton holding the current IM account in memory: user id, UserSig, name,
 * avatar, and the autoLogin and debugLogin flags. Setters fill it, and cleanUserInfo empties the
 * account fields and debugLogin but keeps autoLogin.
 */
package com.lorverel.tim.bean;

/**
 * 说明： 当前IM用户信息（账号、签名、昵称、头像、是否自动登录），保存在内存中
 */
public class UserInfo {
    /**
     * volatile plus the locked second check in getInstance keeps creation to one instance across
     * threads.
     */
    private static volatile UserInfo mInstance = null;
    private String userId;
    private String userSig;
    private String name;
    private String avatar;
    private boolean autoLogin;
    private boolean debugLogin;

    private UserInfo() {
    }

    public static UserInfo getInstance() {
        if (mInstance == null) {
            synchronized (UserInfo.class) {
                if (mInstance == null) {
                    mInstance = new UserInfo();
                }
            }
        }
        return mInstance;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setDebugLogin(boolean debugLogin) {
        this.debugLogin = debugLogin;
    }

    /**
     * 清除账号、签名、昵称和头像
     */
    public void cleanUserInfo() {
        // autoLogin is not reset here, so isAutoLogin keeps its last value after a clear.
        userId = null;
        userSig = null;
        name = null;
        avatar = null;
        debugLogin = false;
    }
}
