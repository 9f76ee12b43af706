/*
 * Sends one GET request to the INS_MANAGER_STUDENT address with the token header and reports the
 * result to the InsManagerStudentCall given at construction. If GsonUtil reads a status of "200"
 * from the body, the raw JSON goes to getManagerStudent. Any other status, and any transport
 * error, goes to getManagerStudentFail as message text.
 */
package com.example.lib_common_leave.present;

import com.example.lib_base_attr.okutil.GsonUtil;
import com.example.lib_common_leave.call.InsManagerStudentCall;
import com.example.lib_common_leave.okhttp.OkCallBack;
import com.example.lib_common_leave.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 学管名下的学生
 */
public class InsManagerStudentPresent {

    private InsManagerStudentCall stuCall;
    private UrlAddress urlPath = new UrlAddress();

    public InsManagerStudentPresent(InsManagerStudentCall stuCall) {
        this.stuCall = stuCall;
    }

    public void getManagerStudent() {
        // The tag groups this request under the presenter, so OkGo can cancel it by tag. The token
        // is read from urlPath each time the method runs.
        OkGo.<String>get(urlPath.INS_MANAGER_STUDENT).tag(this)
                .headers("X-Access-Token", urlPath.token)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither callback, so the caller hears nothing in
                        // that case.
                        if (response.body() != null) {
                            String status = GsonUtil.getGsonStatus(response.body());
                            if (status != null && status.equals("200")) {
                                stuCall.getManagerStudent(response.body());
                            } else {
                                stuCall.getManagerStudentFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // String.valueOf gives the exception's toString text, or "null" when the
                        // response carries none.
                        stuCall.getManagerStudentFail(String.valueOf(response.getException()));
                    }
                });
    }
}
