/*
 * Submits a new work log and reports the outcome to a SubmitDailyCall. getSubDaily builds the JSON
 * body with LogUrlAddress.getLogCommit and POSTs it to Log_Commit with the token header. A status
 * of "200" hands the raw reply to getCommitLog. Other statuses send the server message to
 * getCommitLogFail, and errors send the exception text to it.
 */
package com.lorverel.module_blog.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.bean.LogMatterInfo;
import com.lorverel.module_blog.call.SubmitDailyCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 提交日志
 */
public class SubmitDailyPresent {
    private LogUrlAddress urlPath;
    private SubmitDailyCall subCall;

    public SubmitDailyPresent(SubmitDailyCall subCall) {
        this.urlPath = new LogUrlAddress();
        this.subCall = subCall;
    }

    //提交
    public void getSubDaily(int logType, int overt, String reportDate, String content, LogMatterInfo extData) {
        // extData is serialized as a nested LogMatterInfo object; logType and overt are sent as
        // numbers.
        String upJson = urlPath.getLogCommit(logType, overt, reportDate, content, extData);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + upJson);
        // The media type is taken from AppCost.Data_Sub_Type.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, upJson);
        OkGo.<String>post(urlPath.Log_Commit)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body means neither callback runs.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                subCall.getCommitLog(response.body());
                            } else {
                                subCall.getCommitLogFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A missing exception is reported as the text "null".
                        subCall.getCommitLogFail(String.valueOf(response.getException()));
                    }
                });
    }
}
