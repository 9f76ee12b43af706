/*
 * Submits an edited monthly report entry for one student. getRecordEditSub builds the JSON body
 * through ReportUrlAddress and posts it with the saved token. It reports back through
 * ReportEditSubCall: setReportSub gets the raw body when the status reads "200", and
 * setReportSubFail gets a message otherwise or on a request error.
 */
package com.lorverel.module_monthly_statement.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_monthly_statement.ReportEditMatterInfo;
import com.lorverel.module_monthly_statement.call.ReportEditSubCall;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 *
 * 月报
 * 编辑提报
 */
public class ReportEditSubPresent {
    /**
     * Created together with the presenter, so the token and addresses are the ones saved at that
     * time.
     */
    private ReportUrlAddress urlPath = new ReportUrlAddress();
    private ReportEditSubCall subCall;

    public ReportEditSubPresent(ReportEditSubCall subCall) {
        this.subCall = subCall;
    }

    /**
     * 提交月报编辑
     */
    public void getRecordEditSub(String batchId, String studentNo, String reportDate, ReportEditMatterInfo reportEditMatterInfo, String remark) {
        String paramJson = urlPath.getEditSub(batchId, studentNo, reportDate, reportEditMatterInfo, remark);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + paramJson);

        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, paramJson);
        // The request is tagged with this presenter so OkGo can cancel it by that tag.
        OkGo.<String>post(urlPath.Report_Edit_Sub)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null body, neither callback runs.
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                subCall.setReportSub(response.body());
                            } else {
                                subCall.setReportSubFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The failure text is the exception's string form, or "null" when the
                        // response carries no exception.
                        subCall.setReportSubFail(String.valueOf(response.getException()));
                    }
                });
    }


}
