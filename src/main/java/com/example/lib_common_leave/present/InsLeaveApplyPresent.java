/*
 * Posts a leave submission given as a ready JSON string and reports the outcome to an
 * InsLeaveApplyCall. The request carries the X-Access-Token header taken from UrlAddress. A reply
 * whose status is "200" goes to getLveApply with the raw body, any other status goes to
 * getLveApplyFail with the reply's message, and a transport error goes to getLveApplyFail with the
 * exception text.
 */
package com.example.lib_common_leave.present;

import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_common_leave.call.InsLeaveApplyCall;
import com.example.lib_common_leave.okhttp.OkCallBack;
import com.example.lib_common_leave.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import okhttp3.RequestBody;

/**
 * 代学生请假提交
 */
public class InsLeaveApplyPresent {

    private InsLeaveApplyCall applyCall;
    /**
     * Each presenter creates its own UrlAddress, and the token is read from it when the request is
     * built.
     */
    private UrlAddress urlPath = new UrlAddress();

    public InsLeaveApplyPresent(InsLeaveApplyCall applyCall) {
        this.applyCall = applyCall;
    }

    public void getLveApply(String gson) {
        // The string is sent unchanged, and AppCost.Data_Sub_Type supplies its media type.
        RequestBody body = RequestBody.create(AppCost.Data_Sub_Type, gson);
        // Tagging with the presenter lets OkGo cancel every request that carries this tag.
        OkGo.<String>post(urlPath.INS_LEAVE_APPLY).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(body)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body calls neither callback, so the caller receives no answer.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            // Only the exact text "200" counts as success; a null status goes to
                            // the failure callback.
                            if (status != null && status.equals("200")) {
                                applyCall.getLveApply(response.body());
                            } else {
                                applyCall.getLveApplyFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf turns a null exception into the text "null" instead of
                        // throwing.
                        applyCall.getLveApplyFail(String.valueOf(response.getException()));
                    }
                });
    }
}
