/*
 * Posts a paging request for employer units and reports the raw reply to an EmployerCall. The two
 * public methods build the same body from pageNo, pageSize and distStu and post it to the same URL
 * with the token header. They differ only in which success and fail callbacks receive the outcome,
 * so the callback that fires shows which method started the request.
 */
package com.calvovan.lib_base_practice_personnel_statistics.present;

import android.util.Log;

import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.calvovan.lib_base_practice_personnel_statistics.call.EmployerCall;
import com.calvovan.lib_base_practice_personnel_statistics.net.OnSiteTeacherAddress;

import okhttp3.RequestBody;

public class EmployerPresent {
    /**
     * Each presenter has its own address helper, which supplies the URL, the body text and the
     * token.
     */
    private OnSiteTeacherAddress urlPath = new OnSiteTeacherAddress();
    private EmployerCall entCall;

    public EmployerPresent(EmployerCall entCall) {
        this.entCall = entCall;
    }

    /**
     * 用工单位(聘请)
     *
     */
    public void getInternshipUnit(int pageNo, int pageSize, String distStu) {
        // The address helper turns the paging and distStu into a body string, which is posted with
        // the media type from AppCost.
        String data = urlPath.getInternshipUnit(pageNo, pageSize, distStu);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        // The body goes out unchanged through upRequestBody rather than as form params, and the
        // request is tagged with this presenter so that it can be cancelled by tag.
        OkGo.<String>post(urlPath.Internship_Units)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null body, neither callback is invoked.
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            // Success requires the status string to equal "200"; a null status or
                            // any other value goes to getEmployerFail with the parsed message.
                            if (statusCode != null && statusCode.equals("200")) {
                                entCall.getEmployerInfo(response.body());
                            } else {
                                entCall.getEmployerFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure reports the exception text; when no exception is
                        // attached, the message is "null".
                        entCall.getEmployerFail(String.valueOf(response.getException()));
                    }
                });
    }

    /**
     * 用工单位(聘请)
     *
     */
    public void getInternshipUnitMore(int pageNo, int pageSize, String distStu) {
        // Uses the same body and URL as getInternshipUnit; only the callbacks below differ.
        String data = urlPath.getInternshipUnit(pageNo, pageSize, distStu);
        Log.i("hhhhh", "oooooooo ttttrrrrrrrr  " + data);
        RequestBody bodys = RequestBody.create(AppCost.Data_Sub_Type, data);
        OkGo.<String>post(urlPath.Internship_Units)
                .tag(this)
                .headers("X-Access-Token", urlPath.token)
                .upRequestBody(bodys)
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.body() != null) {
                            String statusCode = GsonUtil.getGsonStatus(response.body());
                            if (statusCode != null && statusCode.equals("200")) {
                                // Results here go to the More callbacks and never to
                                // getEmployerInfo or getEmployerFail.
                                entCall.getEmployerMore(response.body());
                            } else {
                                entCall.getEmployerMoreFail(GsonUtil.getMsgFail(response.body()));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        entCall.getEmployerMoreFail(String.valueOf(response.getException()));
                    }
                });
    }

}
