/*
 * Fetches one page of exam applications. getExamList sends status, pageNo and pageSize as query
 * parameters on a GET to the list URL, and send hands the reply to the ExamApprovalCall given at
 * construction. A reply counts as success only when its status field is "200"; anything else, or a
 * transport error, becomes a failure message.
 */
package com.finance.lib_common_exam_approval.present;

import com.finance.lib_common_exam_approval.call.ExamApprovalCall;
import com.example.lib_base_attr.okhttp.OkCallBack;
import com.example.lib_base_attr.okutil.GsonUtil;
import com.finance.lib_common_exam_approval.okhttp.UrlAddress;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.function.Consumer;


/**
 * 补考/缓考申请列表
 */
public class ExamApprovalPresent {
    private UrlAddress urlPath = new UrlAddress();
    private ExamApprovalCall examCall;

    public ExamApprovalPresent(ExamApprovalCall call) {
        this.examCall = call;
    }

    //status 0 待审批 1 已审批
    public void getExamList(String status, int pageNo, int pageSize) {
        // e.g. status "0", pageNo 2 and pageSize 10 go out as status=0&pageNo=2&pageSize=10 on the
        // list URL.
        send(OkGo.<String>get(urlPath.Exam_Apl_List).params("status", status).params("pageNo", pageNo).params("pageSize", pageSize),
                examCall::getApprovalList, examCall::getApprovalListFail);
    }

    private void send(Request<String, ?> request, Consumer<String> success, Consumer<String> fail) {
        request.tag(this)
                .headers("X-Access-Token", urlPath.token)//请求头
                .execute(new OkCallBack() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null body reaches neither callback.
                        if (response.body() != null) {
                            String statusData = GsonUtil.getGsonStatus(response.body());
                            // The raw body is passed on whole; parsing it into ExamApprovalInfo is
                            // left to the callback.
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
                        // A transport failure passes the exception's string form, which is "null"
                        // if none was set.
                        fail.accept(String.valueOf(response.getException()));
                    }
                });
    }
}
