// Stand-in for TUIKit tuicore's TUICallback (TUIKit is not served): the result of a TUILogin call.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
