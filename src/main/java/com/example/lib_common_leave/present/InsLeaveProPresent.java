/*
 * Sends leave requests with OkGo and reports each result to the InsLeaveProCall given to the
 * constructor. Each method builds a GET or POST to an endpoint from its own UrlAddress and adds
 * the stored token as the X-Access-Token header. It also tags the request with this presenter, so
 * OkGo can cancel by that tag. The status field in the response body decides whether the success
 * or the failure callback runs, and transport errors go to the failure callback. The methods
 * return at once, and the callbacks run later.
 */
package com.example.lib_common_leave.present;

import android.util.Log;

import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_common_leave.call.InsLeaveProCall;
import com.example.lib_common_leave.okhttp.OkCallBack;
import com.example.lib_common_leave.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.RequestBody;

public class InsLeaveProPresent {

    /**
     * Receives every result; it must be non-null before any request completes.
     */
    private InsLeaveProCall proCall;

    public InsLeaveProPresent(InsLeaveProCall proCall) {
        this.proCall = proCall;
    }

    /**
     * Created together with the presenter, so every URL and the token stay fixed from that moment.
     */
    private UrlAddress urlPath = new UrlAddress();

    /**
     * gson is a ready JSON string, such as one from UrlAddress.getInsLeaveList, sent as the raw
     * body with media type AppCost.Data_Sub_Type.
     */
    public void getLeavePro(String gson) {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + gson);
        //1.查询数据调用平台相应接口
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, gson);
        PostRequest<String> postRequest = OkGo.<String>post(urlPath.INS_LEAVE_PRO).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body);
        //2.设置回调
        postRequest.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                // If the body is null, neither getLeavePro nor getLeaveProFail is called.
                if (response.body() != null) {
                    String status = GsonUtil.getGsonStatus(response.body());
                    // Only the status text "200" counts as success. A null status or any other
                    // value goes to the failure path, with the message taken from the body.
                    if (status != null && status.equals("200")) {
                        //3.调用成功，返回参数
                        proCall.getLeavePro(response.body());
                    } else {
                        //3.调用失败，返回错误拼接界面展示
                        String msg = GsonUtil.getMsgFail(response.body());
                        proCall.getLeaveProFail(msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // No body is available here, so the response's message text goes through
                // getMsgFail to build the failure message.
                String msg = GsonUtil.getMsgFail(response.message());
                proCall.getLeaveProFail(msg);
                Log.i("hhhhh", "ooooooooooo1 " + response.getException());
                Log.i("hhhhh", "ooooooooooo2 " + response.message());
            }
        });
    }

    public void getNotCountTime() {
        // The POST carries only the token header and no body.
        PostRequest<String> postRequest = OkGo.<String>post(urlPath.INS_LEAVE_NotCountTime).tag(this)
                .headers("X-Access-Token", urlPath.token);
        //2.设置回调
        postRequest.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    String status = GsonUtil.getGsonStatus(response.body());
                    if (status != null && status.equals("200")) {
                        //3.调用成功，返回参数
                        proCall.getLeaveNotCountTime(response.body());
                    } else {
                        //3.调用失败，返回错误拼接界面展示
                        String msg = GsonUtil.getMsgFail(response.body());
                        proCall.getLeaveNotCountTimeFail(msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = GsonUtil.getMsgFail(response.message());
                proCall.getLeaveNotCountTimeFail(msg);
            }
        });
    }

    public void getPageData(String studentId) {
        // studentId is sent as a query parameter.
        GetRequest<String> getRequest =
                OkGo.<String>get(urlPath.INS_LEAVE_PAGE_DATA)
                        .tag(this)
                        .headers("X-Access-Token", urlPath.token)
                        .params("studentId", studentId);
        getRequest.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    String status = GsonUtil.getGsonStatus(response.body());
                    if (status != null && status.equals("200")) {
                        //3.调用成功，返回参数
                        proCall.getPageData(response.body());
                    } else {
                        //3.调用失败，返回错误拼接界面展示
                        String msg = GsonUtil.getMsgFail(response.body());
                        // Failures use getLeaveProFail, the same callback that getLeavePro uses.
                        proCall.getLeaveProFail(msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = GsonUtil.getMsgFail(response.message());
                proCall.getLeaveProFail(msg);
            }
        });
    }

    public void getLiuchengYulan(String gson) {
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + gson);
        //1.查询数据调用平台相应接口
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, gson);
        PostRequest<String> postRequest = OkGo.<String>post(urlPath.LIUCHENG_YULAN).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body);
        //2.设置回调
        postRequest.execute(new OkCallBack() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    String status = GsonUtil.getGsonStatus(response.body());
                    // Both "200" and "0" count as success for this endpoint.
                    if (status != null && (status.equals("200") || status.equals("0"))) {
                        //3.调用成功，返回参数
                        proCall.getLiuchengYulan(response.body());
                    } else {
                        //3.调用失败，返回错误拼接界面展示
                        String msg = GsonUtil.getMsgFail(response.body());
                        proCall.getLiuchenglanFail(msg);
                    }
                } else {
                    // A null body is reported as a failure with an empty message, so the caller
                    // still gets a callback.
                    proCall.getLiuchenglanFail("");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                String msg = GsonUtil.getMsgFail(response.message());
                proCall.getLiuchenglanFail(msg);
                Log.i("hhhhh", "ooooooooooo1 " + response.getException());
                Log.i("hhhhh", "ooooooooooo2 " + response.message());
            }
        });
    }
}
