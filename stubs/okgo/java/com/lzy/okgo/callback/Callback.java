// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * What {@code execute} reports to. Order: onStart (on the caller's thread, before sending), then
 * onSuccess or onError, then onFinish (both on the Android main thread). convertResponse runs on
 * the network thread and turns the raw OkHttp response into the body.
 */
public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
