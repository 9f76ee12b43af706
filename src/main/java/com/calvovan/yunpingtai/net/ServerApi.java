/*
 * Sends the app's requests to the server address from UrlUtil, each with the stored login token.
 * get and post parse the reply into a type the caller gives and report through Callback.
 * Conference and LoginPC return an RxJava Observable that makes a blocking POST when subscribed
 * and parses the reply into SimpleResponse.
 */
package com.calvovan.yunpingtai.net;

import android.text.TextUtils;

import com.calvovan.lib_common.helper.SimpleResponse;
import com.calvovan.yunpingtai.bean.ScanResultBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.wellebex.lib_base_tools.SPUtils;
import com.wellebex.lib_base_tools.BaseApplication;
import com.wellebex.lib_base_tools.UrlUtil;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app module's calls to the platform server: the saved server address, the login token, and
 * the reply parsed into the type asked for.
 */
public class ServerApi {
    private static final Gson GSON = new Gson();

    /** What a call reports: the parsed reply, or the error text. */
    public interface Callback<T> {
        void onSuccess(T data);

        void onError(String msg);
    }

    /**
     * Each parameter goes into the query string; a null map sends none.
     */
    public static <T> void get(String path, Map<String, String> params, Type type, Callback<T> callback) {
        Request<String, ?> request = OkGo.<String>get(UrlUtil.getUrls() + path);
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) request.params(p.getKey(), p.getValue());
        }
        execute(request, type, callback);
    }

    public static <T> void post(String path, Object body, Type type, Callback<T> callback) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body));
        execute(OkGo.<String>post(UrlUtil.getUrls() + path).upRequestBody(requestBody), type, callback);
    }

    /** 会议签到 */
    public static class Conference {
        /** 扫会议签到码签到 */
        public static Observable<SimpleResponse> getMeetSign(String qrCode) {
            return call(UrlUtil.getUrls() + "zhbg/meeting/sign", Collections.singletonMap("qrCode", qrCode));
        }

        /** 扫会议室签到码签到 */
        public static Observable<SimpleResponse> getMeetingSign(ScanResultBean bean) {
            return call(UrlUtil.getUrls() + "zhbg/meeting/room/sign", bean);
        }
    }

    /** 确认电脑端扫码登录：url 为二维码中的确认地址，登录令牌只发往本平台的服务器 */
    public static Observable<SimpleResponse> LoginPC(String url, String id) {
        // The check is a plain prefix match on the configured server address and runs before any
        // request. A refusal comes back as an Observable error, so subscribers handle it in
        // onError.
        if (!url.startsWith(UrlUtil.getUrls())) return Observable.error(new IllegalArgumentException("非本平台的登录二维码"));
        return call(url, Collections.singletonMap("id", id));
    }

    private static Observable<SimpleResponse> call(String url, Object body) {
        // fromCallable defers the work, so nothing is sent until subscription. execute() then
        // blocks the subscribing thread, so the subscriber must choose a background scheduler. An
        // IOException or a parse error reaches onError.
        return Observable.fromCallable(() -> {
            okhttp3.Request request = new okhttp3.Request.Builder().url(url)
                    .header("X-Access-Token", String.valueOf(SPUtils.get(BaseApplication.mContext, "token", "")))
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body))).build();
            try (okhttp3.Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                return GSON.fromJson(response.body().string(), SimpleResponse.class);
            }
        });
    }

    private static <T> void execute(Request<String, ?> request, Type type, Callback<T> callback) {
        // The token is read from preferences on every request, so a new login takes effect at
        // once; when none is saved, the default text is sent instead.
        request.headers("X-Access-Token", String.valueOf(SPUtils.get(BaseApplication.mContext, "token", "")))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body counts as an error rather than handing null to onSuccess.
                        if (TextUtils.isEmpty(response.body())) {
                            callback.onError("服务器无响应");
                            return;
                        }
                        // The catch covers Gson syntax errors and also anything thrown by the
                        // caller's onSuccess, including a cast failure when type does not match T,
                        // so those also reach onError.
                        try {
                            callback.onSuccess(GSON.fromJson(response.body(), type));
                        } catch (RuntimeException e) {
                            callback.onError(String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callback.onError(String.valueOf(response.getException()));
                    }
                });
    }
}
