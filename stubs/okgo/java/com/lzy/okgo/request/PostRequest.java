// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** POST with the body chosen by {@link BodyRequest}. */
public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return newBuilder().url(url).post(generateRequestBody()).build();
    }
}
