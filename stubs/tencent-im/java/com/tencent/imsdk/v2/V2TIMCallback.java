// Stand-in for the Tencent IM SDK's V2TIMCallback (the IM service can't run here): a result without a value.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
