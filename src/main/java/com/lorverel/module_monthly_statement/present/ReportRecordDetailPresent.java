/*
 * Serves the report record detail screen. It fetches the unreported summary for a batch, fetches
 * the history of one report date, and submits an approval decision. Each method sends one OkGo
 * request with the saved token and hands the raw response body to ReportRecordDetailCall. A status
 * of "200" picks the success callback and anything else picks the failure one. The three requests
 * run independently and may finish in any order.
 */
package com.lorverel.module_monthly_statement.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_monthly_statement.call.ReportRecordDetailCall;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 提报明细
 */
public class ReportRecordDetailPresent {

    /**
     * One address holder for the presenter's lifetime, so its token and base address are fixed
     * when the presenter is built.
     */
    private ReportUrlAddress urlPath = new ReportUrlAddress();
    /**
     * Every result and error is passed to this directly, so it must not be null.
     */
    private ReportRecordDetailCall recordCall;

    /*月报*/
    public ReportRecordDetailPresent(ReportRecordDetailCall recordCall) {
        this.recordCall = recordCall;
    }

    /**
     * 获取报统计
     */
    public void getRecordStat(String batchId) {
        // Same endpoint and handling as ReportRecordPresent.getRecordStat; results go to
        // getStatInfo or getStatInfoFail.
        OkGo.<String>get(urlPath.Report_Stat)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body ends the call without notifying recordCall.
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getStatInfo(response.body());
                            } else {
                                recordCall.getStatInfoFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Request failures arrive here, and the exception's string form becomes
                        // the failure message.
                        recordCall.getStatInfoFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 查询提报记录详情
     */
    public void getRecordDetail(String paramDate, String batchId, String auditId) {

        Log.i("hhhh", "pppppp   " + paramDate + "  " + batchId);
        // paramDate is sent under the query name reportDate, together with batchId and auditId.
        OkGo.<String>get(urlPath.Report_Record_Detail)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .params("reportDate", paramDate)
                .params("batchId", batchId)
                .params("auditId", auditId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getRecordDetail(response.body());
                            } else {
                                recordCall.getRecordDetailFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        recordCall.getRecordDetailFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 提交审批
     */
    public void getReportSub(String applyType, String auditId, String batchId, String signFile,
                             String opinion, boolean agree, String applyId) {
        // The body comes from ReportUrlAddress.getReportApprovalSub, which places opinion under
        // the key reason.
        String paramJson = urlPath.getReportApprovalSub(applyType, auditId, batchId, signFile, opinion, agree, applyId);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + paramJson);

        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, paramJson);
        // Unlike the two queries above, this sends its data as a posted JSON body instead of query
        // parameters.
        OkGo.<String>post(urlPath.Report_Approval_Sub)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            // Only a status string equal to "200" counts as success. Any other
                            // status, including a missing one, sends the server's message to
                            // getReportApprovalFail.
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getReportApproval(response.body());
                            } else {
                                recordCall.getReportApprovalFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        recordCall.getReportApprovalFail(String.valueOf(response.getException()));
                    }
                });
    }

}
