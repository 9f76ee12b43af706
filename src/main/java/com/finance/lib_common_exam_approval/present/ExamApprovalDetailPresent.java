/*
 * Submits an exam approval. getExamApproval turns the values into a JSON body and posts it to the
 * approval URL, and send reports the outcome through the ExamApprovalDetailCall given at
 * construction. send tags each request with this presenter, adds the inherited token header and
 * counts a reply as success only when its status field reads "200".
 */
package com.finance.lib_common_exam_approval.present;

import com.finance.lib_common_exam_approval.call.ExamApprovalDetailCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.AppCost;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_exam_approval.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;

import okhttp3.RequestBody;

/**
 * 补考/缓考审批提交
 */
public class ExamApprovalDetailPresent {
    private UrlAddress urlPath = new UrlAddress();
    private ExamApprovalDetailCall examCall;

    public ExamApprovalDetailPresent(ExamApprovalDetailCall call) {
        this.examCall = call;
    }

    //审批 result: pass 同意 refuse 拒绝；type: defer 缓考 makeUp 补考
    public void getExamApproval(String guid, String auditMessage, String result, String taskInstId, String type, String imgUrl, String processId) {
        // AppCost.Data_Sub_Type gives the body's media type; the content is the JSON text built by
        // UrlAddress.getExamApproval.
        RequestBody requestBody = RequestBody.create(AppCost.Data_Sub_Type, urlPath.getExamApproval(guid, auditMessage, result, taskInstId, type, imgUrl, processId));
        send(OkGo.<String>post(urlPath.Exam_Approval).upRequestBody(requestBody), examCall::getApproval, examCall::getApprovalFail);
    }

    /**
     * Tagging with this presenter lets OkGo cancel all of its pending requests by that tag.
     */
    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // With a null body neither success nor fail is called.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // Any other status, or none, goes to fail with the message
                            // GsonUtil.getMsgFail reads from the reply; e.g. status "500" ends in
                            // getApprovalFail.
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
                        // The failure text is the exception's string form, or "null" when none was
                        // set, as String.valueOf renders a null reference.
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
