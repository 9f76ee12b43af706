// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Headers;

/**
 * A request being built: tag, headers, parameters; {@link #execute} sends it asynchronously on the
 * shared OkHttpClient. R is the concrete request type, so the chained calls keep it.
 * A parameter or header whose value is null is left out.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request<T, R>> {
    /** Where onSuccess / onError / onFinish run; null means the Android main thread. A check may swap it. */
    static volatile Executor delivery;

    protected final String url;
    protected Object tag;
    protected final Headers.Builder headers = new Headers.Builder();
    /** Key to values, in insertion order; {@code params(k, v)} replaces earlier values of k. */
    protected final Map<String, List<String>> urlParams = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public R params(String key, String value) {
        if (key != null) {
            if (value == null) urlParams.remove(key);
            else urlParams.put(key, new ArrayList<>(Collections.singletonList(value)));
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request this builder describes (method, URL, headers, body). */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().headers(headers.build());
        if (tag != null) b.tag(tag);
        return b;
    }

    /** Sends the request; see {@link Callback} for the order of the calls. */
    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) { // bad URL, bad header value ...
            finish(callback, Response.<T>error(null, null, e));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, Response.<T>error(null, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try (okhttp3.Response r = raw) {
                    T body = callback.convertResponse(r);
                    result = r.isSuccessful()
                            ? Response.success(body, r)
                            : Response.error(body, r, new IOException("HTTP " + r.code() + " " + r.message()));
                } catch (Throwable t) {
                    result = Response.error(null, raw, t);
                }
                finish(callback, result);
            }
        });
    }

    private static <T> void finish(final Callback<T> callback, final Response<T> response) {
        deliver(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    static void deliver(Runnable task) {
        Executor d = delivery;
        if (d != null) d.execute(task);
        else new Handler(Looper.getMainLooper()).post(task); // looked up each time: test hosts may renew the main looper
    }
}
