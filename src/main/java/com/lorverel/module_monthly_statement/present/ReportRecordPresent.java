/*
 * Loads and submits the data for the monthly report screen: the current batch, the
 * unreported-student summary, the students in each category, the record list, and generation of
 * the summary table. Every method sends one tagged OkGo request with the saved token. Each success
 * path checks the status string before passing the raw body to ReportRecordCall. getReportBatch
 * takes no batch id, while the other four requests each carry one. getRecordSubList and
 * getRecordList both report through getRecord and getRecordFail.
 */
package com.lorverel.module_monthly_statement.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lorverel.module_monthly_statement.call.ReportRecordCall;
import com.lorverel.module_monthly_statement.net.ReportUrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 *
 * 月报
 *
 */
public class ReportRecordPresent {

    /**
     * Built together with the presenter, so the token and addresses reflect the preferences at
     * that moment. A new login or server change needs a new presenter.
     */
    private ReportUrlAddress urlPath = new ReportUrlAddress();

    /**
     * Target of every callback, both success and failure, so it must be non-null when any request
     * completes.
     */
    private ReportRecordCall recordCall;

    /*月报*/
    public ReportRecordPresent(ReportRecordCall recordCall) {
        this.recordCall = recordCall;
    }

    /**
     * 获取当前批次号
     */
    public void getReportBatch() {
        // Sent with only the token header and no query parameters.
        OkGo.<String>get(urlPath.Report_Batch)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body produces no callback, so a screen waiting on getBatch or
                        // getBatchFail hears neither.
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getBatch(response.body());
                            } else {
                                recordCall.getBatchFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a missing exception into the text "null" rather
                        // than throwing.
                        recordCall.getBatchFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取报统计
     */
    public void getRecordStat(String batchId) {
        // Same request as ReportRecordDetailPresent.getRecordStat; results go to getStatInfo or
        // getStatInfoFail.
        OkGo.<String>get(urlPath.Report_Stat)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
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
                        recordCall.getStatInfoFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 获取各项人员
     */
    public void getRecordSubList(String batchId) {
        // Reports through getRecord and getRecordFail, the same pair that getRecordList uses.
        OkGo.<String>get(urlPath.Report_Sub_Personnel)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getRecord(response.body());
                            } else {
                                recordCall.getRecordFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        recordCall.getRecordFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 生成月报汇总表
     */
    public void getReportSummary(String batchId, String reportDate) {
        // The batch id and report date go in a JSON body built by ReportUrlAddress.getReport, not
        // as query parameters.
        String paramJson = urlPath.getReport(batchId, reportDate);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + paramJson);

        // AppCost.Data_Sub_Type supplies the media type for the posted JSON.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, paramJson);
        OkGo.<String>post(urlPath.Report_Summary)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .upRequestBody(requestBody)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            // Success needs the extracted status to be exactly the string "200". A
                            // null status or any other value, such as "500", sends the server's
                            // message to getSummaryFail.
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                recordCall.getSummary(response.body());
                            } else {
                                recordCall.getSummaryFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        recordCall.getSummaryFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 查询提报记录列表
     */
    public void getRecordList(String batchId) {
        // Shares getRecord with getRecordSubList, so when both are in flight, whichever finishes
        // last supplies the last body passed to getRecord.
        OkGo.<String>get(urlPath.Report_Record)
                .tag(this)
                .headers("X-Access-Token",urlPath.token)
                .params("batchId", batchId)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String gsonStatus = GsonUtil.getGsonStatus(response.body());
                            if (gsonStatus != null && gsonStatus.equals("200")) {
                                // The raw body is passed on unparsed, and the callback decides how
                                // to read it.
                                recordCall.getRecord(response.body());
                            } else {
                                recordCall.getRecordFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        recordCall.getRecordFail(String.valueOf(response.getException()));
                    }
                });
    }

}
