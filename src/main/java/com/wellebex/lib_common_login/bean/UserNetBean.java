/*
 * Read-only holder of the sign-in reply: with no setters, only code writing the fields directly,
 * such as a reflective JSON parser, fills them; any field absent from the reply reads as null.
 */
package com.wellebex.lib_common_login.bean;

/**
 * The .NET backend's sign-in reply; status "1000101" is success.
 */
public class UserNetBean {
    private String mStatus;
    private String mMsg;
    private String mUserName;
    private String mUserTrueName;
    private String mDepartmentId;
    private String mIsGeneration;

    public String getMStatus() {
        return mStatus;
    }

    public String getMMsg() {
        return mMsg;
    }

    public String getMUserName() {
        return mUserName;
    }

    public String getMUserTrueName() {
        return mUserTrueName;
    }

    public String getMDepartmentId() {
        return mDepartmentId;
    }

    public String isGeneration() {
        return mIsGeneration;
    }
}
