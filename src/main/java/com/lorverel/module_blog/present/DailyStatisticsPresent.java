/*
 * Requests the log summary with a GET to Log_Statistics_Info. The only request-specific value sent
 * is the X-Access-Token header. A status of "200" hands the raw reply to
 * DailyStatisticsCall.getStatInfo. Any other status sends the server message to getStatInfoFail,
 * and errors send the exception text to it.
 */
package com.lorverel.module_blog.present;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.call.DailyStatisticsCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 日志统计
 */
public class DailyStatisticsPresent {
    private LogUrlAddress urlPath;
    private DailyStatisticsCall statCall;

    public DailyStatisticsPresent(DailyStatisticsCall statCall) {
        this.urlPath = new LogUrlAddress();
        this.statCall = statCall;
    }

    //日志统计信息
    public void getLogStat() {
        // Log_Statistics_Info has the same path as Stat_Notice_List. This call reaches it with GET
        // and no body.
        OkGo.<String>get(urlPath.Log_Statistics_Info)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body leaves statCall uncalled.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                statCall.getStatInfo(response.body());
                            } else {
                                statCall.getStatInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A missing exception is reported as the text "null".
                        statCall.getStatInfoFail(String.valueOf(response.getException()));
                    }
                });
    }
}
