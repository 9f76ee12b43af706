/*
 * Checks for a newer mini-program package with one asynchronous POST. getUniVersion sends the JSON
 * with the access token to the base address plus the compare path. OkHttp's callback parses the
 * body with Gson off the main thread, then moves to the activity's UI thread to call the listener.
 * Success needs status "200", a non-null result and a non-empty wgtUrl. Every other outcome,
 * including a network failure, goes to onComDownloadFail.
 */
package com.calvovan.lib_base_uniapp;

import android.app.Activity;
import android.text.TextUtils;

import com.calvovan.lib_base_uniapp.entity.UniAppUpdateInfo;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the server whether a newer package of a mini-program than the installed one exists.
 */
public class UniAppCompareUtils {
    /** The server's version check, under its base address. */
    public static final String UNI_VERSION_COMPARE = "uniApp/version/compare";
    /**
     * An eager singleton, so every check shares one OkHttpClient and its connection pool and
     * threads.
     */
    private static final UniAppCompareUtils INSTANCE = new UniAppCompareUtils();
    private final OkHttpClient client = new OkHttpClient();

    public interface OnCompareListener {
        /** A newer package exists; info names it. */
        void onComDownload(String data, UniAppUpdateInfo info);

        /** No newer package, or the check failed. */
        void onComDownloadFail(String data_fail);
    }

    public static UniAppCompareUtils get() {
        return INSTANCE;
    }

    /** json is {version, appId}; the listener is called on the activity's main thread. */
    public void getUniVersion(Activity activity, String appId, String baseUri, String token, String json, OnCompareListener listener) {
        // The base is joined by plain concatenation, so it needs a trailing slash: "base/" becomes
        // "base/uniApp/version/compare".
        Request request = new Request.Builder().url(baseUri + UNI_VERSION_COMPARE)
                .header("X-Access-Token", token)
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> listener.onComDownloadFail(String.valueOf(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body on OkHttp's worker thread. string() also closes the body.
                String body = response.body().string();
                UniAppUpdateInfo info = null;
                try {
                    // A body that is not the expected JSON leaves info null instead of throwing.
                    info = new Gson().fromJson(body, UniAppUpdateInfo.class);
                } catch (Exception ignored) {
                }
                // Copied to an effectively final local so the lambda can capture it.
                UniAppUpdateInfo update = info;
                activity.runOnUiThread(() -> {
                    if (update != null && TextUtils.equals("200", update.getStatus()) && update.getResult() != null
                            && !TextUtils.isEmpty(update.getResult().getWgtUrl())) {
                        listener.onComDownload(body, update);
                    } else {
                        // With a parse failure the raw body is passed on. Otherwise it is the
                        // server's message, which can itself be null, for example when status is
                        // "200" but wgtUrl is empty.
                        listener.onComDownloadFail(update == null ? body : update.getMessage());
                    }
                });
            }
        });
    }
}
