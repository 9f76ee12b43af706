// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Callback with empty onStart / onError / onFinish; subclasses give onSuccess and convertResponse. */
public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
    }

    @Override
    public void onFinish() {
    }
}
