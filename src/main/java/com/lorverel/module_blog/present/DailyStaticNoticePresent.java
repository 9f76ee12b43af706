/*
 * Fetches log statistics for a batch and date range and reports them to a DailyStaticNoticeCall.
 * The JSON body from LogUrlAddress.getStatNoticeList is POSTed to Stat_Notice_List with the token
 * header. A status of "200" passes the raw body to getStatUserData. Other statuses pass the server
 * message to getStatUserDataFail, and network errors pass the exception text to it.
 */
package com.lorverel.module_blog.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.call.DailyStaticNoticeCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 日志统计详情
 */
public class DailyStaticNoticePresent {
    private LogUrlAddress urlPath;
    private DailyStaticNoticeCall staCall;

    public DailyStaticNoticePresent(DailyStaticNoticeCall staCall) {
        this.urlPath = new LogUrlAddress();
        this.staCall = staCall;
    }

    //日志统计详情
    public void getStatList(boolean isStudent, String batchId, String logType,
                            String reportDate, String startDate, String endDate) {
        // Filters such as isStudent, logType and the dates travel in the JSON body, not in the
        // URL.
        String upJson = urlPath.getStatNoticeList(isStudent, batchId, logType, reportDate, startDate, endDate);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + upJson);
        // The media type comes from AppCost.Data_Sub_Type, the same one the other JSON posts use.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, upJson);
        OkGo.<String>post(urlPath.Stat_Notice_List)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body).
                execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                staCall.getStatUserData(response.body());
                            } else {
                                staCall.getStatUserDataFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The exception is stringified, giving "null" if OkGo supplied none.
                        staCall.getStatUserDataFail(String.valueOf(response.getException()));
                    }
                });
    }
}
