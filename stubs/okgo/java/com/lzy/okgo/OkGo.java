// Stand-in for OkGo 3.x (com.lzy.okgo), written from the app's calls; sends over OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Entry point: {@code OkGo.<String>get(url)} / {@code OkGo.<String>post(url)}, one shared client. */
public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private volatile OkHttpClient client;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** The one OkHttpClient every request goes through. */
    public OkHttpClient getOkHttpClient() {
        OkHttpClient c = client;
        if (c == null) {
            synchronized (this) {
                c = client;
                if (c == null) {
                    c = client = new OkHttpClient.Builder()
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return c;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
