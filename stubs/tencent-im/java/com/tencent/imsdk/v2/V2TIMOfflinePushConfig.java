// Stand-in for the Tencent IM SDK's V2TIMOfflinePushConfig (the IM service can't run here): a vendor push certificate id and the device token.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    final long businessID;
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
