// Stand-in for the Tencent IM SDK's V2TIMUserFullInfo (the IM service can't run here): a user's profile as V2TIMManager keeps it.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    String nickName;
    String faceUrl;

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
