/*
 * Fetches the teacher's year list by plain GET and the statistics for one year and term by POSTing
 * a JSON body, reporting to the CreditManagerCall given at construction. Both go through send,
 * which tags, adds the token and splits on status "200".
 */
package com.finance.lib_common_credit_manage.present;

import com.finance.lib_common_credit_manage.call.CreditManagerCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_credit_manage.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * 学分统计
 */
public class CreditManagerPresent {
    private UrlAddress urlPath = new UrlAddress();
    private CreditManagerCall creCall;

    public CreditManagerPresent(CreditManagerCall call) {
        this.creCall = call;
    }

    //学年学期
    public void getCreSemester() {
        // No parameters: the only request data are the URL and the token header.
        send(OkGo.<String>get(urlPath.Credit_Semester), creCall::getSemester, creCall::getSemesterFail);
    }

    //学分统计
    public void getCreditStat(String xn, String xq) {
        // xn and xq go into JSON through UrlAddress.getCreditSta.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getCreditSta(xn, xq));
        send(OkGo.<String>post(urlPath.Credit_Statistics).upRequestBody(requestBody), creCall::getStatisticsData, creCall::getStatisticsDataFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Reply bodies that are null reach neither callback.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // Success passes the whole raw body; any other status passes only the
                            // message from GsonUtil.getMsgFail.
                            if (statusData != null && statusData.equals("200")) {
                                success.accept(response.body());
                            } else {
                                fail.accept(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Error responses end here, with the exception's text passed to fail.
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
