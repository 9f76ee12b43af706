/*
 * Fetches one page of leave records filtered by keyword and passes the raw reply to an
 * InsLeaveListCall. UrlAddress supplies the endpoint, builds the JSON body and provides the token
 * header. Status "200" goes to getLeaveList, any other status goes to getLeaveListFail with the
 * reply's message, and a transport error goes to getLeaveListFail with the exception text.
 */
package com.example.lib_common_leave.present;

import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_common_leave.call.InsLeaveListCall;
import com.example.lib_common_leave.okhttp.OkCallBack;
import com.example.lib_common_leave.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 代学生请假记录列表
 */
public class InsLeaveListPresent {

    private InsLeaveListCall listCall;
    private UrlAddress urlPath = new UrlAddress();

    public InsLeaveListPresent(InsLeaveListCall listCall) {
        this.listCall = listCall;
    }

    public void getLeaveList(String keyword, int pageNo, int pageSize) {
        // The page number and size are turned into strings for getInsLeaveList, and the last two
        // arguments are passed as null.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type,
                urlPath.getInsLeaveList(keyword, String.valueOf(pageNo), String.valueOf(pageSize), null, null));
        // The request is tagged with the presenter, as in InsLeaveApplyPresent, so OkGo can cancel
        // it by that tag.
        OkGo.<String>post(urlPath.INS_LEAVE_LIST).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback, so the caller's spinner handling in
                        // getLeaveList or getLeaveListFail does not run.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            // Only the exact text "200" counts as success; a null status goes to
                            // the failure callback with the reply's message.
                            if (status != null && status.equals("200")) {
                                listCall.getLeaveList(response.body());
                            } else {
                                listCall.getLeaveListFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors go to the same callback as a non-200 status, so
                        // LeaveAplRecordFragment shows the exception text as a toast and shows its
                        // empty view.
                        listCall.getLeaveListFail(String.valueOf(response.getException()));
                    }
                });
    }
}
