// Stand-in for the Tencent IM SDK's V2TIMSDKListener (the IM service can't run here): the connection events V2TIMManager reports.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
