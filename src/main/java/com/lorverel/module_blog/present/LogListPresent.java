/*
 * Loads pages of the work-log list and reports them to a LogListCall. getLogList and
 * getLogListMore send the same POST to Log_List with the JSON from LogUrlAddress.getLogList. They
 * differ only in which LogListCall methods receive the result, so first-page replies and load-more
 * replies arrive at separate callbacks. Both requests are tagged with this presenter, so
 * cancelling by that tag stops both. The class keeps no paging state: the caller chooses pageNo
 * and pageSize for every call.
 */
package com.lorverel.module_blog.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.call.LogListCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 日志列表页
 */
public class LogListPresent {
    private LogUrlAddress urlPath;
    private LogListCall logCall;

    public LogListPresent(LogListCall logCall) {
        this.urlPath = new LogUrlAddress();
        this.logCall = logCall;
    }

    //日志列表
    public void getLogList(String batchId, String logType, String studentName, boolean isStudent,
                           int pageNo, int pageSize) {
        // The arguments pass straight into the JSON body; isStudent stays a boolean and the page
        // values stay integers.
        String upJson = urlPath.getLogList(batchId, logType, studentName, isStudent, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + upJson);
        // The body is sent with the media type held in AppCost.Data_Sub_Type.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, upJson);
        OkGo.<String>post(urlPath.Log_List)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body yields no callback.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                logCall.getLogList(response.body());
                            } else {
                                logCall.getLogListFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A first-page failure reaches getLogListFail, never the load-more
                        // callback.
                        logCall.getLogListFail(String.valueOf(response.getException()));
                    }
                });
    }

    //日志列表加载更多
    public void getLogListMore(String batchId, String logType, String studentName, boolean isStudent,
                               int pageNo, int pageSize) {
        // This builds the same body and hits the same endpoint as getLogList; only the callbacks
        // below differ.
        String upJson = urlPath.getLogList(batchId, logType, studentName, isStudent, pageNo, pageSize);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + upJson);
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, upJson);
        OkGo.<String>post(urlPath.Log_List)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                // Results are routed to the load-more pair of callbacks, which
                                // keeps them apart from first-page replies.
                                logCall.getLogListMore(response.body());
                            } else {
                                logCall.getLogListMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception text is "null" when OkGo supplies no exception.
                        logCall.getLogListMoreFail(String.valueOf(response.getException()));
                    }
                });
    }
}
