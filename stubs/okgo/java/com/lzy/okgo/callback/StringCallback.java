// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Delivers the response body as text (charset from Content-Type, UTF-8 by default). */
public abstract class StringCallback extends AbsCallback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
