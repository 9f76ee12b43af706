/*
 * Fetches one application's detail by id with GET and posts an audit decision as a JSON body,
 * reporting to the CreditApprovalDetailCall given at construction. Both go through send, which
 * adds the token header and passes the body on only when its status reads "200".
 */
package com.finance.lib_common_credit_manage.present;

import com.finance.lib_common_credit_manage.call.CreditApprovalDetailCall;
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
 * 学分申请详情与审批
 */
public class CreditApprovalDetailPresent {
    private UrlAddress urlPath = new UrlAddress();
    private CreditApprovalDetailCall creCall;

    public CreditApprovalDetailPresent(CreditApprovalDetailCall call) {
        this.creCall = call;
    }

    //申请详情
    public void getAplDetail(String id) {
        send(OkGo.<String>get(urlPath.Credit_Apply_Detail).params("id", id), creCall::getAplDetail, creCall::getAplDetailFail);
    }

    //审批 pass 同意 refuse 拒绝
    public void getApproval(String id, String result, String auditMessage, String imgUrl) {
        // Body is built by UrlAddress.getApplyAudit; the reply goes to getApproval or
        // getApprovalFail.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getApplyAudit(id, result, auditMessage, imgUrl));
        send(OkGo.<String>post(urlPath.Credit_Apply_Audit).upRequestBody(requestBody), creCall::getApproval, creCall::getApprovalFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        // The tag ties the request to this presenter for cancellation by tag, and the header
        // carries the token current at send time.
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With no body, neither callback runs.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // Any status other than "200", or none at all, sends the parsed
                            // failure message to fail instead.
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
                        // String.valueOf turns a missing exception into the text "null" rather
                        // than throwing.
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
