/*
 * Loads one work log's detail with a GET request to Log_Detail_Info. It passes id and batchId as
 * query parameters and the saved token as the X-Access-Token header. When the parsed status is
 * "200", DailyDetailCall.getDailyDetail receives the raw reply. Otherwise getDailyDetailFail
 * receives either the server message or the exception text.
 */
package com.lorverel.module_blog.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_blog.call.DailyDetailCall;
import com.lorverel.module_blog.net.LogUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 日志详情页（条目）
 */
public class DailyDetailPresent {
    private LogUrlAddress urlPath;
    private DailyDetailCall detailCall;

    public DailyDetailPresent(DailyDetailCall detailCall) {
        this.urlPath = new LogUrlAddress();
        this.detailCall = detailCall;
    }

    //日志详情
    public void getLogDetail(String id, String batchId) {
        String url = urlPath.Log_Detail_Info;
        Log.i("hhhh", "ddddddddddddd  " + url);
        // Tagging the request with the presenter lets OkGo cancel it by that tag.
        OkGo.<String>get(url)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("id", id)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null body nothing is reported to detailCall.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                detailCall.getDailyDetail(response.body());
                            } else {
                                detailCall.getDailyDetailFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure text is the exception's string form, or "null" when there is
                        // none.
                        detailCall.getDailyDetailFail(String.valueOf(response.getException()));
                    }
                });
    }
}
